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
import com.teldelor.pension.service.account.valueobject.Contribution;
import java.io.Serializable;
import com.teldelor.pension.service.account.valueobject.AccountUpdateData;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.AdhocROROutput;
import java.util.Date;
import org.omg.CORBA.ORB;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.FundDisplayInformation;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;
import com.teldelor.pension.service.account.valueobject.RedemptionFees;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;
import com.teldelor.pension.service.account.valueobject.FundToFundFromList;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;
import com.teldelor.pension.service.account.valueobject.TaxRate;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import java.util.List;
import com.sun.rowset.CachedRowSetImpl;
import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackage;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.service.account.valueobject.RetirementEngineOutput;
import com.teldelor.pension.service.account.valueobject.LoanScenarioTPA;
import java.math.BigDecimal;
import com.teldelor.pension.service.account.valueobject.LoanRequestTPAApprovalTransactionStartUpData;
import com.teldelor.pension.service.account.valueobject.LoanRequestTransactionStartUpData;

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
    return _type_ids.clone();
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

	public Contribution cancelPendingContribution(CustomerServicePrincipal principal, String firstId, String secondId, Contribution contribution) throws com.teldelor.pension.exception.SystemException, RemoteException {
		try {
			while(true) {
				// Util.isLocal picks the path: remote calls are marshalled through the ORB, while
				// calls in the same process go straight to the servant.
				if (!Util.isLocal(this)) {
					OutputStream out = null;
					InputStream in = null;
					try {
						try {
							out = (OutputStream) _request("cancelPendingContribution", true);
							out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
							out.write_value(firstId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							out.write_value(secondId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							out.write_value(contribution, (class$com$teldelor$pension$service$account$valueobject$Contribution != null) ? class$com$teldelor$pension$service$account$valueobject$Contribution : (class$com$teldelor$pension$service$account$valueobject$Contribution = class$("com.teldelor.pension.service.account.valueobject.Contribution")));
							in = (InputStream) _invoke(out);
							return (Contribution) in.read_value((class$com$teldelor$pension$service$account$valueobject$Contribution != null) ? class$com$teldelor$pension$service$account$valueobject$Contribution : (class$com$teldelor$pension$service$account$valueobject$Contribution = class$("com.teldelor.pension.service.account.valueobject.Contribution")));
						}
						catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// The reply names the thrown exception by its repository id. Only the
							// id of the declared SystemException is unmarshalled as that type; any
							// other id becomes an UnexpectedException.
							String id_ = in.read_string();
							if (id_.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							}
							else {
								throw new UnexpectedException(id_);
							}
						}
						catch (RemarshalException ex) {
							// The ORB asked for the request to be sent again, so the loop
							// re-marshals every argument from the start.
							continue;
						}
						finally {
							// This runs on every exit, including when no reply arrived and in is
							// still null.
							_releaseReply(in);
						}
					}
					catch (SystemException ex) {
						// CORBA system exceptions reach the caller as RemoteException.
						throw Util.mapSystemException(ex);
					}
				}
				// A null result means the servant can no longer be called locally. The loop then
				// retries and checks isLocal again.
				ServantObject so_ = _servant_preinvoke("cancelPendingContribution", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if (so_ == null) {
					continue;
				}
				try {
					// Arguments are copied in one call so that references shared between them stay
					// shared in the copies. The servant then cannot change the caller's objects,
					// just as with a remote call.
					Object[] args_ = Util.copyObjects(new Object[] {principal, firstId, secondId, contribution}, _orb());
					CustomerServicePrincipal tmpArg0_ = (CustomerServicePrincipal) args_[0];
					String tmpArg1_ = (String) args_[1];
					String tmpArg2_ = (String) args_[2];
					Contribution tmpArg3_ = (Contribution) args_[3];
					// The result is copied as well, so the caller never holds the servant's own
					// instance.
					return (Contribution) Util.copyObject(((AccountService)so_.servant).cancelPendingContribution(tmpArg0_, tmpArg1_, tmpArg2_, tmpArg3_), _orb());
				}
				catch (Throwable ex) {
					// Only the declared checked exception is thrown as itself; anything else is
					// wrapped.
					Throwable ex_ = (Throwable) Util.copyObject(ex, _orb());
					if (ex_ instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) ex_;
					}
					else {
						throw Util.wrapException(ex_);
					}
				}
				finally {
					// This must run after every _servant_preinvoke that returned a servant,
					// whether the call returns or throws.
					_servant_postinvoke(so_);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	private Serializable cast_array(Object obj) {
		return (Serializable) obj;
	}
	
	/**
	 * Returns whether the given contract number is a demo contract. No application exception is
	 * declared, so every exception reply is unexpected.
	 */
	public boolean checkForDemoContract(String contractNumber) throws RemoteException {
		try {
			while(true) {
				if (!Util.isLocal(this)) {
					OutputStream out = null;
					InputStream in = null;
					try {
						try {
							out = (OutputStream) _request("checkForDemoContract", true);
							out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							in = (InputStream) _invoke(out);
							return in.read_boolean();
						}
						catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String id_ = in.read_string();
							// There is no declared exception to match, so any repository id is
							// unexpected.
							throw new UnexpectedException(id_);
						}
						catch (RemarshalException ex) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				}
				ServantObject so_ = _servant_preinvoke("checkForDemoContract", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if (so_ == null) {
					continue;
				}
				try {
					// No copying is needed here, because the argument is an immutable String and
					// the result is a primitive boolean.
					return ((AccountService)so_.servant).checkForDemoContract(contractNumber);
				}
				catch (Throwable ex) {
					Throwable ex_ = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(ex_);
				}
				finally {
					_servant_postinvoke(so_);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	/**
	 * Loads a class by name for the cached Class fields below. A missing class becomes a
	 * NoClassDefFoundError rather than a checked exception.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * Commits the given account update transaction. AccountException is the only application
	 * exception passed through as itself.
	 */
	public AccountUpdateData commitAccountUpdateTransaction(String transactionId, CustomerServicePrincipal principal) throws RemoteException, AccountException {
		try {
			while(true) {
				if (!Util.isLocal(this)) {
					OutputStream out = null;
					InputStream in = null;
					try {
						try {
							out = (OutputStream) _request("commitAccountUpdateTransaction", true);
							out.write_value(transactionId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
							in = (InputStream) _invoke(out);
							return (AccountUpdateData) in.read_value((class$com$teldelor$pension$service$account$valueobject$AccountUpdateData != null) ? class$com$teldelor$pension$service$account$valueobject$AccountUpdateData : (class$com$teldelor$pension$service$account$valueobject$AccountUpdateData = class$("com.teldelor.pension.service.account.valueobject.AccountUpdateData")));
						}
						catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String id_ = in.read_string();
							// Only this repository id is read back as an AccountException.
							if (id_.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
								throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
							}
							else {
								throw new UnexpectedException(id_);
							}
						}
						catch (RemarshalException ex) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				}
				ServantObject so_ = _servant_preinvoke("commitAccountUpdateTransaction", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if (so_ == null) {
					continue;
				}
				try {
					Object[] args_ = Util.copyObjects(new Object[] {transactionId, principal}, _orb());
					String tmpArg0_ = (String) args_[0];
					CustomerServicePrincipal tmpArg1_ = (CustomerServicePrincipal) args_[1];
					return (AccountUpdateData) Util.copyObject(((AccountService)so_.servant).commitAccountUpdateTransaction(tmpArg0_, tmpArg1_), _orb());
				}
				catch (Throwable ex) {
					Throwable ex_ = (Throwable) Util.copyObject(ex, _orb());
					// An AccountException from the servant is rethrown as a copy; every other
					// throwable is wrapped.
					if (ex_ instanceof AccountException) {
						throw (AccountException) ex_;
					}
					else {
						throw Util.wrapException(ex_);
					}
				}
				finally {
					_servant_postinvoke(so_);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    public LoanRequestData commitLoanRequestTPAApprovalTransaction(String requestID, CustomerServicePrincipal principal)
        throws RemoteException, AccountException {
        // The loop only repeats on two paths: a RemarshalException on the remote path, or a null
        // servant on the local path. Every other path returns or throws, so an edit that lets a
        // path fall out of the try without returning would spin forever.
        while (true) {
            LoanRequestData $result;
            // A local target skips marshalling, but the copies below keep the remote pass-by-value
            // behaviour.
            if (!Util.isLocal(this)) { // remote object, invoke through the ORB
                InputStream $in = null;
                OutputStream _os = null;
                try {
                    // The second argument asks the ORB to expect a reply. The void method below
                    // also needs it, so that an AccountException can come back.
                    _os = (OutputStream) _request("commitLoanRequestTPAApprovalTransaction", true);

                    // Arguments are written in the order the server side reads them. Swapping two
                    // writes makes the server unmarshal the wrong value into each parameter.
                    _os.write_value(requestID,
                        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(principal,
                        class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);

                    $in = (InputStream) _invoke(_os);
                    $result = (LoanRequestData)$in.read_value(
                        class$com$teldelor$pension$service$account$valueobject$LoanRequestData == null ? (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")) : class$com$teldelor$pension$service$account$valueobject$LoanRequestData);
                    return $result;
                } catch (ApplicationException _ax) {
                    try {
                        // The reply stream is stored in $in so the finally block releases it even
                        // when the exception thrown below leaves the method.
                        $in = (InputStream) _ax.getInputStream();
                        String _id = $in.read_string();
                        // Only this exact repository ID is read back as an AccountException. Any
                        // other ID reaches the caller as an UnexpectedException carrying that ID,
                        // so the string must match what the server sends.
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) $in.read_value(
                                class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (SystemException _sx) {
                        // A system error while reading the exception reply is reported as a
                        // RemoteException, not as the application exception.
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } catch (SystemException _sx) {
                    // CORBA system exceptions are mapped to their RemoteException equivalents, so
                    // callers only deal with the declared checked exceptions.
                    throw Util.mapSystemException(_sx);
                } finally {
                    // This runs on every exit, including the remarshal retry, so each pass through
                    // the loop gives back its reply before the next request is built.
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("commitLoanRequestTPAApprovalTransaction", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);

                // without a servant the loop tries again
                if(so != null) {
                    try {
                        Object[] _args = new Object[2];

                        _args[0] = requestID;
                        _args[1] = principal;

                        // The servant gets copies so that changes it makes to the arguments are
                        // not seen by the caller, as they would not be across a real remote call.
                        _args = Util.copyObjects(_args, _orb());
                        String requestID_copy = (String) _args[0];
                        CustomerServicePrincipal principal_copy = (CustomerServicePrincipal) _args[1];

                        // The result is copied too, so the caller and the servant never share the
                        // returned object.
                        $result = (LoanRequestData) Util.copyObject(((AccountService) so.servant).commitLoanRequestTPAApprovalTransaction(requestID_copy, principal_copy), _orb());
                        return $result;

                    } catch (Throwable t) {
                        // The thrown exception is copied for the same reason. Only
                        // AccountException is rethrown as declared. Everything else, including
                        // runtime errors, is turned into the client-side exception by
                        // Util.wrapException.
                        Throwable t_copy = (Throwable) Util.copyObject(t, _orb());
                        if (t_copy instanceof AccountException) throw (AccountException)t_copy;
                        throw Util.wrapException(t_copy);
                    } finally {
                        // Every successful _servant_preinvoke must be paired with this call on
                        // every exit, including the exception paths.
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

    public LoanRequestData commitLoanRequestTransaction(String requestID, CustomerServicePrincipal principal)
        throws RemoteException, AccountException {
        while (true) {
            LoanRequestData $result;
            if (!Util.isLocal(this)) { // remote object, invoke through the ORB
                InputStream $in = null;
                OutputStream _os = null;
                try {
                    _os = (OutputStream) _request("commitLoanRequestTransaction", true);

                    _os.write_value(requestID,
                        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(principal,
                        class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);

                    $in = (InputStream) _invoke(_os);
                    $result = (LoanRequestData)$in.read_value(
                        class$com$teldelor$pension$service$account$valueobject$LoanRequestData == null ? (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")) : class$com$teldelor$pension$service$account$valueobject$LoanRequestData);
                    return $result;
                } catch (ApplicationException _ax) {
                    try {
                        $in = (InputStream) _ax.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) $in.read_value(
                                class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("commitLoanRequestTransaction", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);

                // without a servant the loop tries again
                if(so != null) {
                    try {
                        Object[] _args = new Object[2];

                        _args[0] = requestID;
                        _args[1] = principal;

                        _args = Util.copyObjects(_args, _orb());
                        String requestID_copy = (String) _args[0];
                        CustomerServicePrincipal principal_copy = (CustomerServicePrincipal) _args[1];

                        $result = (LoanRequestData) Util.copyObject(((AccountService) so.servant).commitLoanRequestTransaction(requestID_copy, principal_copy), _orb());
                        return $result;

                    } catch (Throwable t) {
                        Throwable t_copy = (Throwable) Util.copyObject(t, _orb());
                        if (t_copy instanceof AccountException) throw (AccountException)t_copy;
                        throw Util.wrapException(t_copy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

    public void deleteLoanScenario(CustomerServicePrincipal principal, String requestId, String scenarioId, String version)
        throws RemoteException, AccountException {
        while (true) {
            if (!Util.isLocal(this)) { // remote object, invoke through the ORB
                InputStream $in = null;
                OutputStream _os = null;

                try {
                    _os = (OutputStream) _request("deleteLoanScenario", true);

                    // This method writes principal first, unlike the two commit methods. The wire
                    // order follows each method's own parameter list.
                    _os.write_value(principal,
                        class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                    _os.write_value(requestId,
                        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(scenarioId,
                        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(version,
                        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);

                    // The void method reads no reply body, so $in stays null here unless an
                    // ApplicationException supplies a stream.
                    _invoke(_os);

                    return ;
                } catch (ApplicationException _ax) {
                    try {
                        $in = (InputStream) _ax.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) $in.read_value(
                                class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("deleteLoanScenario", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);
                // A null servant means no local delegation is possible on this pass, and the loop
                // tries again.
                if(so != null) { // try delegating to local servant
                    try {
                        Object[] _args = new Object[4];
                        _args[0] = principal;
                        _args[1] = requestId;
                        _args[2] = scenarioId;
                        _args[3] = version;

                        // All four arguments are copied in one call, as in the commit methods.
                        _args = Util.copyObjects(_args, _orb());
                        CustomerServicePrincipal principal_copy = (CustomerServicePrincipal) _args[0];
                        String requestID_copy = (String) _args[1];
                        String scenarioID_copy = (String) _args[2];
                        String version_copy = (String) _args[3];

                        ((AccountService) so.servant).deleteLoanScenario(principal_copy, requestID_copy, scenarioID_copy, version_copy);

                        return;
                    } catch (Throwable t) {
                        Throwable t_copy = (Throwable) Util.copyObject(t, _orb());
                        if (t_copy instanceof AccountException) throw (AccountException)t_copy;
                        throw Util.wrapException(t_copy);

                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Runs the ad hoc ROR transaction remotely or on a co-located servant. Declared
     * AdhocRORException and SystemUnavailableException reach the caller on either path.
     */
    public AdhocROROutput executeAdhocRORTransaction(CustomerServicePrincipal principal, Date rolloverDate,
            Date contributionPurchaseDate, String includeReverse, String includeInvalidEdits)
            throws AdhocRORException, RemoteException, SystemUnavailableException {
        try {
            // Retry until the call is carried out, re-checking locality after a remarshal or a vanished servant
            while (true) {
                // Locality is checked again on every pass of the loop, so a call retried after a
                // remarshal can switch between the remote and co-located paths.
                if (!Util.isLocal(this)) {
                    InputStream reply = null;
                    try {
                        try {
                            // The true flag asks for a reply, since a result value is read back.
                            OutputStream request = (OutputStream)this._request("executeAdhocRORTransaction", true);
                            // Arguments must be written in the order the server reads them:
                            // principal, rollover date, contribution purchase date,
                            // includeReverse, includeInvalidEdits. Swapping the two dates would
                            // not fail, because they share a type.
                            request.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal!=null) ?
                                    class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            request.write_value(rolloverDate, (class$java$util$Date!=null) ?
                                    class$java$util$Date : (class$java$util$Date = _AccountService_Stub.class$("java.util.Date")));
                            request.write_value(contributionPurchaseDate, (class$java$util$Date!=null) ?
                                    class$java$util$Date : (class$java$util$Date = _AccountService_Stub.class$("java.util.Date")));
                            request.write_value(includeReverse, (class$java$lang$String!=null) ?
                                    class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                            request.write_value(includeInvalidEdits, (class$java$lang$String!=null) ?
                                    class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                            // A user exception from the server arrives as ApplicationException.
                            // RemarshalException means the request must be built and sent again.
                            reply = (InputStream)this._invoke(request);
                            return (AdhocROROutput)reply.read_value((class$com$teldelor$pension$service$account$valueobject$AdhocROROutput!=null) ?
                                    class$com$teldelor$pension$service$account$valueobject$AdhocROROutput : (class$com$teldelor$pension$service$account$valueobject$AdhocROROutput = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.AdhocROROutput")));
                        } catch(ApplicationException exception) {
                            // From here, reply points at the exception stream, so the finally
                            // block releases that stream instead of the normal one.
                            reply = (InputStream)exception.getInputStream();
                            String name = reply.read_string();
                            // The repository id string comes first on the stream and decides which
                            // class the value that follows is read as.
                            if (name.equals("IDL:com/teldelor/pension/service/account/AdhocROREx:1.0")) {
                                throw (AdhocRORException)reply.read_value((class$com$teldelor$pension$service$account$AdhocRORException!=null) ?
                                        class$com$teldelor$pension$service$account$AdhocRORException : (class$com$teldelor$pension$service$account$AdhocRORException = _AccountService_Stub.class$("com.teldelor.pension.service.account.AdhocRORException")));
                            }
                            if (name.equals("IDL:com/teldelor/pension/service/account/SystemUnavailableEx:1.0")) {
                                throw (SystemUnavailableException)reply.read_value((class$com$teldelor$pension$service$account$SystemUnavailableException!=null) ?
                                        class$com$teldelor$pension$service$account$SystemUnavailableException : (class$com$teldelor$pension$service$account$SystemUnavailableException = _AccountService_Stub.class$("com.teldelor.pension.service.account.SystemUnavailableException")));
                            }
                            // Any repository id not declared for this method ends as
                            // UnexpectedException carrying that id.
                            throw new UnexpectedException(name);
                        }
                    } catch (RemarshalException remarshal) {
                        // Loops back to rebuild the whole request, because the earlier stream
                        // cannot be reused.
                        continue;
                    } catch (SystemException systemException) {
                        // CORBA system exceptions are turned into the RMI exception the caller can
                        // handle.
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // Runs on success, on exception and on remarshal. Reply may still be null
                        // if the call failed before any reply arrived.
                        this._releaseReply(reply);
                    }
                } else {
                    // A null result means the servant cannot be used locally right now. The loop
                    // then runs again and checks locality anew.
                    ServantObject servantObject = this._servant_preinvoke("executeAdhocRORTransaction", (class$com$teldelor$pension$service$account$AccountService!=null) ?
                            class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));
                    if (servantObject != null) {
                        try {
                            // ------------------------------------------------
                            // Set up arguments
                            // ------------------------------------------------
                            Object[] args = { principal, rolloverDate, contributionPurchaseDate, includeReverse, includeInvalidEdits };
                            ORB orb = this._orb();
                            // All arguments are copied in one call so that sharing between them is
                            // kept, for example the same Date passed as both dates. The servant
                            // also gets copies, as it would over the wire, never the caller's
                            // objects.
                            args = Util.copyObjects(args, orb);
                            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _principal =
                                    (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)args[0];
                            java.util.Date _rolloverDate =
                                    (java.util.Date)args[1];
                            java.util.Date _contributionPurchaseDate =
                                    (java.util.Date)args[2];
                            java.lang.String _includeReverse =
                                    (java.lang.String)args[3];
                            java.lang.String _includeInvalidEdits =
                                    (java.lang.String)args[4];
                            // ------------------------------------------------
                            // Perform Method Invoke on Servant and Return Result
                            // ------------------------------------------------
                            AdhocROROutput _ob_result = ((AccountService)servantObject.servant).executeAdhocRORTransaction(_principal, _rolloverDate, _contributionPurchaseDate, _includeReverse, _includeInvalidEdits);
                            // The result is copied so the caller cannot alias servant-side state.
                            return (AdhocROROutput)Util.copyObject(_ob_result, this._orb());
                        } catch (Throwable exception) {
                            // The exception is copied for the same reason as the result. After
                            // that, only the declared types are rethrown as they are.
                            exception = (Throwable)Util.copyObject(exception, this._orb());
                            if(exception instanceof AdhocRORException) throw (AdhocRORException)exception;
                            if(exception instanceof SystemUnavailableException) throw (SystemUnavailableException)exception;
                            // Any other throwable is turned into its client-side form rather than
                            // passed through.
                            throw Util.wrapException(exception);
                        } finally {
                            // Pairs with the successful preinvoke above and runs only when a
                            // servant was obtained.
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop, declared ones included, passes through here.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Fetches all fund groups for the principal, remotely or co-located. Only AccountException is
     * mapped as a declared application error.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] executeAllFundGroupsTransaction(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal)
            throws AccountException, RemoteException {
        try {
            // Retry until the call is carried out, re-checking locality after a remarshal or a vanished servant
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream reply = null;
                    try {
                        try {
                            OutputStream request = (OutputStream)this._request("executeAllFundGroupsTransaction", true);
                            // The principal is the only argument, so the server reads exactly one
                            // value.
                            request.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal!=null) ?
                                    class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            reply = (InputStream)this._invoke(request);
                            // The array class is named with its JVM descriptor, so the reply is
                            // read as FundGroup[].
                            return (FundGroup[])reply.read_value((array$Lcom$teldelor$pension$service$account$valueobject$FundGroup!=null) ?
                                    array$Lcom$teldelor$pension$service$account$valueobject$FundGroup : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = _AccountService_Stub.class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;")));
                        } catch(ApplicationException exception) {
                            reply = (InputStream)exception.getInputStream();
                            String name = reply.read_string();
                            // Only the AccountEx id is known for this method, and any other id
                            // becomes UnexpectedException.
                            if (name.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (AccountException)reply.read_value((class$com$teldelor$pension$service$account$AccountException!=null) ?
                                        class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            throw new UnexpectedException(name);
                        }
                    } catch (RemarshalException remarshal) {
                        // Remarshal restarts the loop and re-checks locality before the request is
                        // rebuilt.
                        continue;
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(reply);
                    }
                } else {
                    // The interface class lets preinvoke check that the local servant implements
                    // AccountService.
                    ServantObject servantObject = this._servant_preinvoke("executeAllFundGroupsTransaction", (class$com$teldelor$pension$service$account$AccountService!=null) ?
                            class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));
                    // A null servant falls through to another pass of the loop.
                    if (servantObject != null) {
                        try {
                            // ------------------------------------------------
                            // Set up arguments
                            // ------------------------------------------------
                            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _principal =
                                    (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)Util.copyObject(principal, this._orb());
                            // ------------------------------------------------
                            // Perform Method Invoke on Servant and Return Result
                            // ------------------------------------------------
                            FundGroup[] _ob_result = ((AccountService)servantObject.servant).executeAllFundGroupsTransaction(_principal);
                            // The array and its elements are copied so the caller gets value
                            // semantics.
                            return (FundGroup[])Util.copyObject(_ob_result, this._orb());
                        } catch (Throwable exception) {
                            // Copied before the instanceof checks, so the caller never receives
                            // the servant's own exception object.
                            exception = (Throwable)Util.copyObject(exception, this._orb());
                            if(exception instanceof AccountException) throw (AccountException)exception;
                            throw Util.wrapException(exception);
                        } finally {
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Takes no arguments, so the request carries only the operation name.
     */
    public com.teldelor.pension.service.account.valueobject.FundDisplayInformation[] executeAllFundsDisplayInformationTransaction()
            throws AccountException, RemoteException {
        try {
            // Retry until the call is carried out, re-checking locality after a remarshal or a vanished servant
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream reply = null;
                    try {
                        try {
                            // There is nothing to marshal, so the request is invoked as soon as it
                            // is created.
                            reply = (InputStream)_invoke(_request("executeAllFundsDisplayInformationTransaction", true));
                            // The reply is read as FundDisplayInformation[], named by its array
                            // descriptor.
                            return (FundDisplayInformation[])reply.read_value((array$Lcom$teldelor$pension$service$account$valueobject$FundDisplayInformation!=null) ?
                                    array$Lcom$teldelor$pension$service$account$valueobject$FundDisplayInformation : (array$Lcom$teldelor$pension$service$account$valueobject$FundDisplayInformation = _AccountService_Stub.class$("[Lcom.teldelor.pension.service.account.valueobject.FundDisplayInformation;")));
                        } catch(ApplicationException exception) {
                            reply = (InputStream)exception.getInputStream();
                            String name = reply.read_string();
                            // As in the other methods, only the AccountEx id is turned back into
                            // its declared exception.
                            if (name.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (AccountException)reply.read_value((class$com$teldelor$pension$service$account$AccountException!=null) ?
                                        class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            throw new UnexpectedException(name);
                        }
                    } catch (RemarshalException remarshal) {
                        // A remarshal sends the empty request again on the next pass.
                        continue;
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(reply);
                    }
                } else {
                    ServantObject servantObject = this._servant_preinvoke("executeAllFundsDisplayInformationTransaction", (class$com$teldelor$pension$service$account$AccountService!=null) ?
                            class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));
                    // Without arguments there is nothing to copy on the way in. Only the result
                    // and any exception are copied on the way out.
                    if (servantObject != null) {
                        try {
                            FundDisplayInformation[] _ob_result =
                                    ((AccountService)servantObject.servant).executeAllFundsDisplayInformationTransaction();
                            // Copying keeps the caller from holding references into the servant's
                            // data.
                            return (FundDisplayInformation[])Util.copyObject(_ob_result, this._orb());
                        } catch (Throwable exception) {
                            exception = (Throwable)Util.copyObject(exception, this._orb());
                            if(exception instanceof AccountException) throw (AccountException)exception;
                            throw Util.wrapException(exception);
                        } finally {
                            // Always releases the servant obtained by preinvoke, even when the
                            // call throws.
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public FundGroup[] executeAllFundsForActionPlanTransaction(CustomerServicePrincipal principal, String s) throws RemoteException, AccountException {
        try {
            // The loop runs again only after a RemarshalException or a null local servant. Every
            // other path returns or throws.
            do {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name must match the one the server dispatches on. true
                        // means a reply is expected.
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("executeAllFundsForActionPlanTransaction", true);
                        // Arguments are written in a fixed order, principal then s, and the
                        // receiving side must read them in the same order.
                        out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(s, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        // The reply body is read as a FundGroup array. A null array on the wire
                        // comes back as null.
                        return (FundGroup[]) in.read_value((array$Lcom$teldelor$pension$service$account$valueobject$FundGroup != null) ? array$Lcom$teldelor$pension$service$account$valueobject$FundGroup : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;")));
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        // The exception reply starts with a repository ID. Only this exact ID
                        // becomes AccountException, and any other ID, even a close one, is raised
                        // as UnexpectedException.
                        String id = in.read_string();
                        if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException e) {
                        // retry the request
                    } catch(SystemException e) {
                        // CORBA system exceptions are turned into RemoteException subclasses, so
                        // callers see only the declared exception types.
                        throw Util.mapSystemException(e);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // A null ServantObject means the servant cannot be used in-process right now.
                    // The continue re-checks isLocal and may fall back to the remote path.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("executeAllFundsForActionPlanTransaction", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    // Loops until a servant is granted or the stub stops being local.
                    if(so == null) {
                        continue;
                    }

                    try {
                        // Both arguments are copied in one call to keep the by-value semantics of
                        // a remote call. The servant cannot change the caller's objects, and
                        // references shared between the two arguments stay shared in the copies.
                        Object[] copies = Util.copyObjects(new Object[]{principal, s}, ((ObjectImpl) this)._orb());
                        principal = (CustomerServicePrincipal) copies[0];
                        s = (String) copies[1];
                        FundGroup[] result = ((AccountService) so.servant).executeAllFundsForActionPlanTransaction(principal, s);
                        // The result is copied too, so the caller and servant never hold the same
                        // array.
                        return (FundGroup[]) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch(Throwable t) {
                        // The thrown object is copied before it is examined. Only AccountException
                        // passes through as itself, and everything else goes through
                        // wrapException.
                        Throwable ex = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                        if(ex instanceof AccountException) {
                            throw (AccountException) ex;
                        }

                        // The cast is redundant, since ex is already a Throwable.
                        throw Util.wrapException(ex);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            } while(true);
        } catch(Throwable thrown) {
            // Every exception leaving the loop, including the declared ones thrown above, goes
            // through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as executeAllFundsForActionPlanTransaction; only the operation name sent and
     * invoked differs.
     */
    public FundGroup[] executeAllFundsForEnrollmentTransaction(CustomerServicePrincipal principal, String s) throws RemoteException, AccountException {
        try {
            do {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // This operation name must match the server side exactly.
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("executeAllFundsForEnrollmentTransaction", true);
                        out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(s, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        return (FundGroup[]) in.read_value((array$Lcom$teldelor$pension$service$account$valueobject$FundGroup != null) ? array$Lcom$teldelor$pension$service$account$valueobject$FundGroup : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;")));
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Same repository-ID check as in the other methods, so server and client
                        // must agree on this ID.
                        if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        // retry the request
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // A null servant leads back to the isLocal check, exactly as in the other
                    // methods.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("executeAllFundsForEnrollmentTransaction", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    if(so == null) {
                        continue;
                    }

                    try {
                        // Arguments are copied before the local call so the servant cannot mutate
                        // the caller's objects.
                        Object[] copies = Util.copyObjects(new Object[]{principal, s}, ((ObjectImpl) this)._orb());
                        principal = (CustomerServicePrincipal) copies[0];
                        s = (String) copies[1];
                        FundGroup[] result = ((AccountService) so.servant).executeAllFundsForEnrollmentTransaction(principal, s);
                        return (FundGroup[]) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch(Throwable t) {
                        Throwable ex = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                        if(ex instanceof AccountException) {
                            throw (AccountException) ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            } while(true);
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as the two methods above, for the executeAllFundsTransaction operation.
     */
    public FundGroup[] executeAllFundsTransaction(CustomerServicePrincipal principal, String s) throws RemoteException, AccountException {
        try {
            do {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // This operation name must match the server side exactly.
                        OutputStream out = (OutputStream) ((ObjectImpl) this)._request("executeAllFundsTransaction", true);
                        out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(s, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) ((ObjectImpl) this)._invoke(out);
                        return (FundGroup[]) in.read_value((array$Lcom$teldelor$pension$service$account$valueobject$FundGroup != null) ? array$Lcom$teldelor$pension$service$account$valueobject$FundGroup : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;")));
                    } catch(ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        // retry the request
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // Preinvoke here must be paired with the postinvoke in the finally below, and
                    // the operation name must match.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("executeAllFundsTransaction", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    if(so == null) {
                        continue;
                    }

                    try {
                        // Arguments and result are copied around the local call, as in the other
                        // methods.
                        Object[] copies = Util.copyObjects(new Object[]{principal, s}, ((ObjectImpl) this)._orb());
                        principal = (CustomerServicePrincipal) copies[0];
                        s = (String) copies[1];
                        FundGroup[] result = ((AccountService) so.servant).executeAllFundsTransaction(principal, s);
                        return (FundGroup[]) Util.copyObject(result, ((ObjectImpl) this)._orb());
                    } catch(Throwable t) {
                        Throwable ex = (Throwable) Util.copyObject(t, ((ObjectImpl) this)._orb());
                        if(ex instanceof AccountException) {
                            throw (AccountException) ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            } while(true);
        } catch(Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    public FundToFundUpdateData executeCommitFundToFundUpdateTransaction(CustomerServicePrincipal a0, String a1, String a2, FundToFundUpdateData a3) throws RemoteException, AccountException {
        try {
        while (true) {
        // isLocal is checked again on every pass of the loop. After a retry the call can therefore
        // go down the remote branch instead.
        if(Util.isLocal(this)){
            ServantObject so = _servant_preinvoke("executeCommitFundToFundUpdateTransaction",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            if (so == null){
                // No local servant available: retry the call
                continue;
            }
            try {
                // All arguments are copied in one call rather than one by one, so references
                // shared between arguments stay shared in the copies. The servant works on copies
                // and cannot change the caller's objects.
                Object[] copied_ = Util.copyObjects(new Object[]{a0,a1,a2,a3},_orb());
                CustomerServicePrincipal _a0 = (CustomerServicePrincipal)copied_[0];
                String _a1 = (String)copied_[1];
                String _a2 = (String)copied_[2];
                FundToFundUpdateData _a3 = (FundToFundUpdateData)copied_[3];
                FundToFundUpdateData _result =  (((AccountService)so.servant).executeCommitFundToFundUpdateTransaction(_a0,_a1,_a2,_a3));
                // The result is copied before it is returned, so the caller never holds the
                // servant's own instance.
                FundToFundUpdateData _result_copied =  (FundToFundUpdateData)Util.copyObject(_result,_orb());
                return(_result_copied);
            }
            catch(java.lang.Throwable ex){
                // Exceptions are copied too. Only AccountException is rethrown as itself; any
                // other throwable is wrapped by Util.wrapException.
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof AccountException)
                throw (AccountException) exCopy;
                else
                throw Util.wrapException(exCopy);
            }
            finally {
                // This runs on every exit from the try, including the return, so each successful
                // preinvoke is paired with a postinvoke.
                _servant_postinvoke(so);
            }
        }else{
            InputStream inputstream_ = null;
            try {
                try {
                    // The true argument asks for a reply, which is needed here to receive the
                    // result or an exception.
                    org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeCommitFundToFundUpdateTransaction",true);
                    // The arguments are written in declaration order, and the receiving side must
                    // read them in the same order and with the same types.
                    out_.write_value(a0, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out_.write_value(a1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out_.write_value(a2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out_.write_value(a3, class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData != null ? class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData : (class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData = class$("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
                    inputstream_ = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out_);
                    // Reading the result may throw SystemException, which is mapped below. The
                    // finally block then still releases the stream.
                    FundToFundUpdateData result_ = (FundToFundUpdateData) inputstream_.read_value(class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData != null ? class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData : (class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData = class$("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
                    return(result_);
                }catch(ApplicationException ex){
                    // A user exception reply starts with its repository id string, which is read
                    // before the exception value.
                    inputstream_ = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = inputstream_.read_string();
                    // Only this repository id is decoded as AccountException. Any other id is
                    // reported as UnexpectedException carrying that id.
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (AccountException)inputstream_.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                    throw new UnexpectedException(_id);
                }catch(RemarshalException ex){
                    // A RemarshalException means the request has to be sent again, so the loop
                    // rebuilds and resends it from the start.
                    continue;
                }
            }catch(SystemException ex){
                // CORBA system exceptions are turned into RemoteException subclasses, which
                // matches the throws clause.
                throw Util.mapSystemException(ex);
            }
            finally {
                // inputstream_ is still null when _request or writing fails before a reply
                // arrives, so null reaches _releaseReply on that path.
                _releaseReply(inputstream_);
            }
        }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    /**
     * Same flow as executeCommitFundToFundUpdateTransaction, with three arguments and a
     * RedemptionFees result.
     */
    public RedemptionFees executeContractRedemptionFeesTransaction(CustomerServicePrincipal a0, String a1, String a2) throws RemoteException, AccountException {
        try {
        while (true) {
        if(Util.isLocal(this)){
            ServantObject so = _servant_preinvoke("executeContractRedemptionFeesTransaction",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            if (so == null){
                // No local servant available: retry the call
                continue;
            }
            try {
                Object[] copied_ = Util.copyObjects(new Object[]{a0,a1,a2},_orb());
                CustomerServicePrincipal _a0 = (CustomerServicePrincipal)copied_[0];
                String _a1 = (String)copied_[1];
                String _a2 = (String)copied_[2];
                RedemptionFees _result =  (((AccountService)so.servant).executeContractRedemptionFeesTransaction(_a0,_a1,_a2));
                RedemptionFees _result_copied =  (RedemptionFees)Util.copyObject(_result,_orb());
                return(_result_copied);
            }
            catch(java.lang.Throwable ex){
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof AccountException)
                throw (AccountException) exCopy;
                else
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }else{
            InputStream inputstream_ = null;
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeContractRedemptionFeesTransaction",true);
                    out_.write_value(a0, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out_.write_value(a1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out_.write_value(a2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    inputstream_ = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out_);
                    RedemptionFees result_ = (RedemptionFees) inputstream_.read_value(class$com$teldelor$pension$service$account$valueobject$RedemptionFees != null ? class$com$teldelor$pension$service$account$valueobject$RedemptionFees : (class$com$teldelor$pension$service$account$valueobject$RedemptionFees = class$("com.teldelor.pension.service.account.valueobject.RedemptionFees")));
                    return(result_);
                }catch(ApplicationException ex){
                    inputstream_ = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = inputstream_.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (AccountException)inputstream_.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                    throw new UnexpectedException(_id);
                }catch(RemarshalException ex){
                    continue;
                }
            }catch(SystemException ex){
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(inputstream_);
            }
        }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    /**
     * Void variant: there is no result to copy or read. Errors come back only as exceptions.
     */
    public void executeClearProductCache(CustomerServicePrincipal a0) throws RemoteException, AccountException {
        try {
        while (true) {
        if(Util.isLocal(this)){
            ServantObject so = _servant_preinvoke("executeClearProductCache",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            if (so == null){
                // No local servant available: retry the call
                continue;
            }
            try {
                // With a single argument, copyObject is used instead of copyObjects.
                Object copied_ = Util.copyObject(a0,_orb());
                CustomerServicePrincipal _a0 = (CustomerServicePrincipal)copied_;
                ((AccountService)so.servant).executeClearProductCache(_a0);
                return;
            }
            catch(java.lang.Throwable ex){
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof AccountException)
                throw (AccountException) exCopy;
                else
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }else{
            InputStream inputstream_ = null;
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeClearProductCache",true);
                    out_.write_value(a0, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    // The reply stream is not kept on success because there is nothing to read.
                    // inputstream_ stays null for _releaseReply.
                    _invoke(out_);
                    return;
                }catch(ApplicationException ex){
                    inputstream_ = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = inputstream_.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (AccountException)inputstream_.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                    throw new UnexpectedException(_id);
                }catch(RemarshalException ex){
                    // The request is resent, as in the other methods.
                    continue;
                }
            }catch(SystemException ex){
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(inputstream_);
            }
        }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

	/**
	 * Method executeFundListForUnitValueHistoryTransaction
	 * 
	 * @param model
	 * @param fundIdentifier
	 * @param asOfDate
	 * @param isDetailView
	 * @return FundUnitValueHistorySummary[]
	 * @throws AccountException,
	 *             RemoteException
	 */
	public FundUnitValueHistorySummary[] executeFundListForUnitValueHistoryTransaction(
			CustomerServicePrincipal model,
			String fundIdentifier,
			String asOfDate,
			boolean isDetailView)
			throws java.rmi.RemoteException,
			AccountException {
		// Loops only to retry: a RemarshalException on the remote path or a null servant on the
		// local path starts over. Every other path returns or throws.
		while (true) {
			// Util.isLocal picks the path. A servant in this VM is called directly, but the
			// arguments and result are still copied so callers keep pass-by-value behaviour.
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out =
							(OutputStream) _request(
								"executeFundListForUnitValueHistoryTransaction",
								true);
						// The write order (model, fundIdentifier, asOfDate, then isDetailView as a
						// primitive boolean) must match the order the server reads them.
						out.write_value(
							model,
							class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null
								? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal =
									class$(
										"com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
								: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
						out.write_value(
							fundIdentifier,
							class$java$lang$String == null
								? (class$java$lang$String = class$("java.lang.String"))
								: class$java$lang$String);
						out.write_value(
							asOfDate,
							class$java$lang$String == null
								? (class$java$lang$String = class$("java.lang.String"))
								: class$java$lang$String);
						out.write_boolean(isDetailView);
						in = (InputStream) _invoke(out);
						return (FundUnitValueHistorySummary[]) in.read_value(
								array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistorySummary == null
									? (array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistorySummary =
										class$(
											"[Lcom.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;"))
									: array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistorySummary);
					} catch (ApplicationException e) {
						in = (InputStream) e.getInputStream();
						// An application error reply starts with a repository id string. Only the
						// AccountEx id is unmarshalled as AccountException; any other id becomes
						// an UnexpectedException carrying that id.
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
							throw (AccountException) in.read_value(
								class$com$teldelor$pension$service$account$AccountException == null
									? (class$com$teldelor$pension$service$account$AccountException =
										class$(
											"com.teldelor.pension.service.account.AccountException"))
									: class$com$teldelor$pension$service$account$AccountException);
						} else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException e) {
						// RemarshalException means the ORB wants the request sent again, so the
						// loop builds a fresh _request.
						continue;
					}
				} catch (SystemException e) {
					// CORBA system exceptions are mapped to their RemoteException equivalents.
					throw Util.mapSystemException(e);
				} finally {
					// Runs on every remote exit. in is still null if the failure came before a
					// reply arrived.
					_releaseReply(in);
				}
			} else {
				ServantObject so =
					_servant_preinvoke(
						"executeFundListForUnitValueHistoryTransaction",
						class$com$teldelor$pension$service$account$AccountService == null
							? (class$com$teldelor$pension$service$account$AccountService =
								class$("com.teldelor.pension.service.account.AccountService"))
							: class$com$teldelor$pension$service$account$AccountService);
				// A null servant means a local call can't be made now. The loop re-checks isLocal
				// and may take the remote path.
				if (so == null)
					continue;
				try {
					Object[] arg$ =
						new Object[] {
							model,
							fundIdentifier,
							asOfDate };
					// All arguments are copied in one call so references shared between them stay
					// shared in the copies. The servant then can't change the caller's objects.
					// isDetailView is a primitive and is passed as is.
					arg$ = Util.copyObjects(arg$, _orb());
					model = (CustomerServicePrincipal) arg$[0];
					fundIdentifier = (String) arg$[1];
					asOfDate = (String) arg$[2];

					// The result is copied as well, so the caller and servant never share the
					// returned array.
					return (FundUnitValueHistorySummary[]) Util.copyObject(
						((AccountService) so.servant)
							.executeFundListForUnitValueHistoryTransaction(
							model,
							fundIdentifier,
							asOfDate,
							isDetailView),
						_orb());
				} catch (Throwable ex) {
					// The exception is copied before it is inspected. Only AccountException is
					// rethrown as declared; anything else goes through Util.wrapException.
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof AccountException)
						throw (AccountException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					// Must follow every successful _servant_preinvoke, including when the servant
					// throws.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method executeFundToFundListTransaction
	 * 
	 * @param model
	 * @param fundGroupId
	 * @param groupBy
	 * @return FundToFundFromList
	 * @throws AccountException,
	 *             RemoteException
	 */
	public FundToFundFromList executeFundToFundListTransaction(CustomerServicePrincipal model, String fundGroupId, String groupBy)
	throws AccountException, java.rmi.RemoteException {
        // Same retry loop as above: only remarshal or a null local servant causes another pass.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request("executeFundToFundListTransaction", true);                  
                        // The order must match the server: model, fundGroupId, groupBy.
                        out.write_value(model, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                        out.write_value (fundGroupId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        out.write_value (groupBy, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        in = (InputStream) _invoke(out);                  
                        return (FundToFundFromList) in.read_value(class$com$teldelor$pension$service$account$valueobject$FundToFundFromList == null ? (class$com$teldelor$pension$service$account$valueobject$FundToFundFromList = class$("com.teldelor.pension.service.account.valueobject.FundToFundFromList")) : class$com$teldelor$pension$service$account$valueobject$FundToFundFromList);
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only the AccountEx repository id maps to AccountException; other ids
                        // become UnexpectedException.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("executeFundToFundListTransaction", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);
                if (so == null)
                    continue;
                try {
                    // Arguments are copied together before the local call so the servant works on
                    // its own instances.
                    Object[] arg$ = new Object[] { model, fundGroupId, groupBy };
                    arg$ = Util.copyObjects(arg$, _orb());
                    model = (CustomerServicePrincipal) arg$[0];
                    fundGroupId = (String) arg$[1];
                    groupBy = (String) arg$[2];

                    // The returned FundToFundFromList is copied so the servant's instance is not
                    // handed to the caller.
                    return (FundToFundFromList) Util.copyObject(((AccountService) so.servant).executeFundToFundListTransaction(model,fundGroupId, groupBy), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof AccountException)
                        throw (AccountException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

	/**
	 * Returns fund groupings for one risk category, using the same remote and local dispatch rules
	 * as the methods above.
	 */
	public FundGrouping[] executeFundGroupsOnlyByRiskCategoryTransaction(String riskCategory) throws AccountException, java.rmi.RemoteException {
        while (true) {
            if (! Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream)
                            _request("executeFundGroupsOnlyByRiskCategoryTransaction", true);
                        // riskCategory is the only value in the request.
                        out.write_value(riskCategory,
                        		class$java$lang$String == null
                        		? (class$java$lang$String = class$("java.lang.String"))
                        				: class$java$lang$String);
                        in = (InputStream) _invoke(out);
                        return (FundGrouping[])in.read_value(
                        		array$Lcom$teldelor$pension$service$account$entity$FundGrouping == null
                        		? (array$Lcom$teldelor$pension$service$account$entity$FundGrouping =
                        			class$("[Lcom.teldelor.pension.service.account.entity.FundGrouping;"))
                        			: array$Lcom$teldelor$pension$service$account$entity$FundGrouping);
                        
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream( );
                        String id = in.read_string( );
                        // As in the other methods, only the AccountEx id is read back as
                        // AccountException.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException == null
                                   ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))
                                   : class$com$teldelor$pension$service$account$AccountException);
                        else throw new UnexpectedException( id);
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("executeFundGroupsOnlyByRiskCategoryTransaction",
                    class$com$teldelor$pension$service$account$AccountService == null
                    ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))
                        : class$com$teldelor$pension$service$account$AccountService);
                // A null servant sends control back to the isLocal check.
                if (so == null) continue;
                try {
                    // riskCategory is passed without copying because a String is immutable. The
                    // returned array is still copied.
                    return  (FundGrouping[]) Util.copyObject(((AccountService) so.servant).executeFundGroupsOnlyByRiskCategoryTransaction(riskCategory), _orb( ));
                } catch (Throwable ex) {
                	Throwable exCopy = (Throwable) Util.copyObject(ex, _orb( ));
                    if (exCopy instanceof AccountException) throw (AccountException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Fetches investment instructions for update. It throws AccountException for application
     * errors and RemoteException for transport or ORB failures.
     */
    public InvestmentInstructions executeInvestmentInstructionInquiryForUpdateTransaction(CustomerServicePrincipal principal, String contractNumber, String spId)
        throws java.rmi.RemoteException, AccountException {
        // isLocal is true when the target servant lives in this ORB. In that case the call skips
        // marshalling and uses the servant directly.
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)
                    _request("executeInvestmentInstructionInquiryForUpdateTransaction", true);
                // Arguments must be written in this order, principal, contractNumber then spId,
                // because the receiving side reads them back in the same order.
                _out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null)
                    ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                _out.write_value(contractNumber, (class$java$lang$String != null)
                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(spId, (class$java$lang$String != null)
                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _in = (InputStream) _invoke(_out);
                return (InvestmentInstructions) _in.read_value((class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions != null)
                    ? class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions : (class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions = class$("com.teldelor.pension.service.account.valueobject.InvestmentInstructions")));
            } catch (ApplicationException ex) {
                {
                    // A user exception reply starts with its repository id string, followed by the
                    // marshalled exception value.
                    _in = (InputStream)
                    ex.getInputStream();
                    String id = _in.read_string();
                    // The repository id is matched exactly. Any other id, including a changed
                    // version suffix, surfaces as UnexpectedException instead of AccountException.
                    if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)_in.read_value((class$com$teldelor$pension$service$account$AccountException != null)
                            ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                        throw new UnexpectedException(id);
                }
            } catch (RemarshalException rm) {
                // A RemarshalException means the ORB wants the request sent again. The call is
                // retried by recursing, with no limit on the number of attempts.
                return executeInvestmentInstructionInquiryForUpdateTransaction(
                    principal,
                    contractNumber,
                    spId);
            } catch (SystemException ex) {
                // CORBA system exceptions are mapped to RemoteException or a runtime exception, so
                // callers see only the declared RMI exception types.
                throw Util.mapSystemException(ex);
            } finally {
                // This runs on every exit, including when no reply was received and _in is still
                // null.
                _releaseReply(_in);
            }
        } else {
            ServantObject so = _servant_preinvoke("executeInvestmentInstructionInquiryForUpdateTransaction", (class$com$teldelor$pension$service$account$AccountService != null)
                ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            // A null servant means the direct call cannot be used right now. Recursing re-checks
            // Util.isLocal and may take the remote path instead.
            if (so == null)
                return executeInvestmentInstructionInquiryForUpdateTransaction(
                    principal,
                    contractNumber,
                    spId);
            try {
                try {
                    // Arguments are copied in one call so that references shared between them stay
                    // shared in the copies. The servant can then change its copies without the
                    // caller seeing it.
                    Object arguments[] = Util.copyObjects(new Object[] {
                        principal, contractNumber, spId }, _orb());
                    CustomerServicePrincipal principal_copy = (CustomerServicePrincipal)arguments[0];
                    String contractNumber_copy = (String)arguments[1];
                    String spId_copy = (String)arguments[2];
                    InvestmentInstructions result = ((AccountService)so.servant).executeInvestmentInstructionInquiryForUpdateTransaction(
                        principal_copy,
                        contractNumber_copy,
                        spId_copy);
                    // The result is copied before it is returned, so the caller and the servant
                    // never share the returned object.
                    return (InvestmentInstructions)Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    // The thrown object is copied for the same reason as the arguments. Only
                    // AccountException passes through unchanged; anything else goes through
                    // Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof AccountException)
                        throw (AccountException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            } finally {
                // Must pair with every successful _servant_preinvoke, whether the servant call
                // returned or threw.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Read-only inquiry counterpart of the update variant above, with the same argument order and
     * error handling.
     */
    public InvestmentInstructions executeInvestmentInstructionInquiryTransaction(CustomerServicePrincipal principal, String contractNumber, String spId)
        throws java.rmi.RemoteException, AccountException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)
                    _request("executeInvestmentInstructionInquiryTransaction", true);
                _out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null)
                    ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                _out.write_value(contractNumber, (class$java$lang$String != null)
                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(spId, (class$java$lang$String != null)
                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _in = (InputStream) _invoke(_out);
                return (InvestmentInstructions) _in.read_value((class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions != null)
                    ? class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions : (class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions = class$("com.teldelor.pension.service.account.valueobject.InvestmentInstructions")));
            } catch (ApplicationException ex) {
                {
                    _in = (InputStream)
                    ex.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)_in.read_value((class$com$teldelor$pension$service$account$AccountException != null)
                            ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                        throw new UnexpectedException(id);
                }
            } catch (RemarshalException rm) {
                return executeInvestmentInstructionInquiryTransaction(
                    principal,
                    contractNumber,
                    spId);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject so = _servant_preinvoke("executeInvestmentInstructionInquiryTransaction", (class$com$teldelor$pension$service$account$AccountService != null)
                ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null)
                return executeInvestmentInstructionInquiryTransaction(
                    principal,
                    contractNumber,
                    spId);
            try {
                try {
                    Object arguments[] = Util.copyObjects(new Object[] {
                        principal, contractNumber, spId }, _orb());
                    CustomerServicePrincipal principal_copy = (CustomerServicePrincipal)arguments[0];
                    String contractNumber_copy = (String)arguments[1];
                    String spId_copy = (String)arguments[2];
                    InvestmentInstructions result = ((AccountService)so.servant).executeInvestmentInstructionInquiryTransaction(
                        principal_copy,
                        contractNumber_copy,
                        spId_copy);
                    return (InvestmentInstructions)Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof AccountException)
                        throw (AccountException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Asks whether an inter-account transfer is pending. The answer comes back as a primitive
     * boolean.
     */
    public boolean executeIsInterAccountTransferPendingTransaction(CustomerServicePrincipal principal, String contractNumber, String spId)
        throws java.rmi.RemoteException, AccountException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)
                    _request("executeIsInterAccountTransferPendingTransaction", true);
                _out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null)
                    ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                _out.write_value(contractNumber, (class$java$lang$String != null)
                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(spId, (class$java$lang$String != null)
                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _in = (InputStream) _invoke(_out);
                // A boolean return is read directly from the stream, with no value type to
                // resolve.
                return _in.read_boolean();
            } catch (ApplicationException ex) {
                {
                    _in = (InputStream)
                    ex.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)_in.read_value((class$com$teldelor$pension$service$account$AccountException != null)
                            ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                        throw new UnexpectedException(id);
                }
            } catch (RemarshalException rm) {
                return executeIsInterAccountTransferPendingTransaction(
                    principal,
                    contractNumber,
                    spId);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject so = _servant_preinvoke("executeIsInterAccountTransferPendingTransaction", (class$com$teldelor$pension$service$account$AccountService != null)
                ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null)
                return executeIsInterAccountTransferPendingTransaction(
                    principal,
                    contractNumber,
                    spId);
            try {
                try {
                    Object arguments[] = Util.copyObjects(new Object[] {
                        principal, contractNumber, spId }, _orb());
                    CustomerServicePrincipal principal_copy = (CustomerServicePrincipal)arguments[0];
                    String contractNumber_copy = (String)arguments[1];
                    String spId_copy = (String)arguments[2];
                    // A primitive result needs no copy, unlike the object results of the other
                    // methods.
                    return ((AccountService)so.servant).executeIsInterAccountTransferPendingTransaction(
                        principal_copy,
                        contractNumber_copy,
                        spId_copy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof AccountException)
                        throw (AccountException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public com.teldelor.pension.service.account.valueobject.LoanHoldings executeLoanListTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractNumber, java.lang.String accountUpdateCode)
            throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        // retried on remarshal or when no local servant is available
        while (true) {
            // Re-checked on every pass of the loop, so a retry can switch between the remote path
            // and the local path.
            if (!Util.isLocal(this)) {
                // Declared outside the try so the finally block can release whichever reply stream
                // was obtained.
                InputStream $in = null;
                try {
                    // The true flag asks for a reply, which the return value and any
                    // AccountException need.
                    OutputStream $out = (OutputStream)_request("executeLoanListTransaction", true);
                    // Arguments are written in parameter order. The receiving side reads them in
                    // the same order, so reordering breaks the call.
                    $out.write_value(principal, ( null!=class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal=class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) ));
                    $out.write_value(contractNumber, ( null!=class$java$lang$String ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")) ));
                    $out.write_value(accountUpdateCode, ( null!=class$java$lang$String ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")) ));
                    // Sends the request and blocks for the reply. The reply stream is kept in $in
                    // so it is released below.
                    $in = (InputStream)_invoke($out);
                    com.teldelor.pension.service.account.valueobject.LoanHoldings $result = (com.teldelor.pension.service.account.valueobject.LoanHoldings)$in.read_value(( null!=class$com$teldelor$pension$service$account$valueobject$LoanHoldings ? class$com$teldelor$pension$service$account$valueobject$LoanHoldings : (class$com$teldelor$pension$service$account$valueobject$LoanHoldings=class$("com.teldelor.pension.service.account.valueobject.LoanHoldings")) ));
                    return $result;
                } catch(RemarshalException remarshalException) {
                } catch(ApplicationException applicationException) {
                    try {
                        // The exception's stream starts with its repository id, which must be read
                        // before the exception body.
                        $in = (InputStream)applicationException.getInputStream();
                        String _id = $in.read_string();
                        // Only this exact id is decoded as AccountException. Any other id is
                        // surfaced as UnexpectedException carrying that id.
                        if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (com.teldelor.pension.service.account.AccountException)$in.read_value(( null!=class$com$teldelor$pension$service$account$AccountException ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException=class$("com.teldelor.pension.service.account.AccountException")) ));
                        else
                            throw new UnexpectedException(_id);
                    } catch(SystemException systemException) {
                        // A system error while decoding the exception is converted to its
                        // RemoteException form, like other ORB failures.
                        throw Util.mapSystemException(systemException);
                    }
                } catch(SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    // Runs on every exit, including a remarshal retry, so no reply stream is left
                    // held.
                    _releaseReply($in);
                }
            } else {
                // A null result means the local servant cannot be used for this call. The loop
                // then retries and may take the remote path.
                ServantObject $so = _servant_preinvoke("executeLoanListTransaction", ( null!=class$com$teldelor$pension$service$account$AccountService ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService=class$("com.teldelor.pension.service.account.AccountService")) ));
                if($so == null)
                    continue;
                try {
                    // Arguments are copied in one call so the servant gets value semantics like a
                    // remote call. References shared between arguments stay shared in the copies.
                    Object $in[] = Util.copyObjects(new Object[] {principal, contractNumber, accountUpdateCode}, _orb());
                    principal = ($in[0]==null ? null : (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)$in[0]);
                    contractNumber = ($in[1]==null ? null : (java.lang.String)$in[1]);
                    accountUpdateCode = ($in[2]==null ? null : (java.lang.String)$in[2]);
                    com.teldelor.pension.service.account.valueobject.LoanHoldings $result = ((com.teldelor.pension.service.account.AccountService) $so.servant).executeLoanListTransaction(principal, contractNumber, accountUpdateCode);
                    // The result is copied too, so the caller and servant never share the returned
                    // object.
                    return (com.teldelor.pension.service.account.valueobject.LoanHoldings)Util.copyObject($result, _orb());
                } catch(Throwable throwable) {
                    Throwable throwable1 = null;
                    // The thrown object is copied before it crosses back to the caller, for the
                    // same isolation as the arguments.
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // Only the declared AccountException is rethrown as itself. Anything else goes
                    // through wrapException.
                    if(throwable1 instanceof com.teldelor.pension.service.account.AccountException)
                    {
                        throw (com.teldelor.pension.service.account.AccountException)throwable1;
                    } else
                    {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    // Every successful preinvoke is paired with this postinvoke, whatever way the
                    // call ends.
                    _servant_postinvoke($so);
                }
            }
        }
    }

    public void executeNotificationFromApollo(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String notificationInfo)
            throws java.rmi.RemoteException
    {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream)_request("executeNotificationFromApollo", true);
                    $out.write_value(principal, ( null!=class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal=class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) ));
                    $out.write_value(notificationInfo, ( null!=class$java$lang$String ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")) ));
                    // The reply carries no result, so the returned stream is not kept and $in
                    // stays null.
                    _invoke($out);
                    return;
                } catch(RemarshalException remarshalException) {
                } catch(ApplicationException applicationException) {
                    try {
                        $in = (InputStream)applicationException.getInputStream();
                        String _id = $in.read_string();
                        // This method declares no application exceptions, so every id is reported
                        // as UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch(SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch(SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("executeNotificationFromApollo", ( null!=class$com$teldelor$pension$service$account$AccountService ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService=class$("com.teldelor.pension.service.account.AccountService")) ));
                if($so == null)
                    continue;
                try {
                    Object $in[] = Util.copyObjects(new Object[] {principal, notificationInfo}, _orb());
                    principal = ($in[0]==null ? null : (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)$in[0]);
                    notificationInfo = ($in[1]==null ? null : (java.lang.String)$in[1]);
                    ((com.teldelor.pension.service.account.AccountService) $so.servant).executeNotificationFromApollo(principal, notificationInfo);
                } catch(Throwable throwable) {
                    Throwable throwable1 = null;
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwable1);
                } finally {
                    _servant_postinvoke($so);
                }
                // Reached only after the servant returned normally and postinvoke has run.
                return;
            }
        }
    }

    public com.teldelor.pension.service.account.valueobject.Deferral[] executeRetrieveOngoingContribution(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal sp, java.lang.String contractNumber, java.lang.String ssn)
            throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
    {
        // retried on remarshal or when no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream)_request("executeRetrieveOngoingContribution", true);
                    $out.write_value(sp, ( null!=class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal=class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) ));
                    $out.write_value(contractNumber, ( null!=class$java$lang$String ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")) ));
                    $out.write_value(ssn, ( null!=class$java$lang$String ? class$java$lang$String : (class$java$lang$String=class$("java.lang.String")) ));
                    $in = (InputStream)_invoke($out);
                    // The array type is looked up by its JVM binary name, with a leading "[L" and
                    // a trailing ";". A plain element class here would not match the array value
                    // being read.
                    com.teldelor.pension.service.account.valueobject.Deferral $result[] = (com.teldelor.pension.service.account.valueobject.Deferral[])$in.read_value(( null!=array$Lcom$teldelor$pension$service$account$valueobject$Deferral ? array$Lcom$teldelor$pension$service$account$valueobject$Deferral : (array$Lcom$teldelor$pension$service$account$valueobject$Deferral=class$("[Lcom.teldelor.pension.service.account.valueobject.Deferral;")) ));
                    return $result;
                } catch(RemarshalException remarshalException) {
                } catch(ApplicationException applicationException) {
                    try {
                        $in = (InputStream)applicationException.getInputStream();
                        String _id = $in.read_string();
                        if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (com.teldelor.pension.service.account.AccountException)$in.read_value(( null!=class$com$teldelor$pension$service$account$AccountException ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException=class$("com.teldelor.pension.service.account.AccountException")) ));
                        else
                            throw new UnexpectedException(_id);
                    } catch(SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch(SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("executeRetrieveOngoingContribution", ( null!=class$com$teldelor$pension$service$account$AccountService ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService=class$("com.teldelor.pension.service.account.AccountService")) ));
                if($so == null)
                    continue;
                try {
                    Object $in[] = Util.copyObjects(new Object[] {sp, contractNumber, ssn}, _orb());
                    sp = ($in[0]==null ? null : (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)$in[0]);
                    contractNumber = ($in[1]==null ? null : (java.lang.String)$in[1]);
                    ssn = ($in[2]==null ? null : (java.lang.String)$in[2]);
                    com.teldelor.pension.service.account.valueobject.Deferral $result[] = ((com.teldelor.pension.service.account.AccountService) $so.servant).executeRetrieveOngoingContribution(sp, contractNumber, ssn);
                    return (com.teldelor.pension.service.account.valueobject.Deferral[])Util.copyObject($result, _orb());
                } catch(Throwable throwable) {
                    Throwable throwable1 = null;
                    throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if(throwable1 instanceof com.teldelor.pension.service.account.AccountException)
                    {
                        throw (com.teldelor.pension.service.account.AccountException)throwable1;
                    } else
                    {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }


	public String executeStatementTransaction(CustomerServicePrincipal csPrincipal, String contractID, String transactionCode)
			throws AccountException, RemoteException {
		try {
			// repeated when the request has to be remarshalled or no local servant is available
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("executeStatementTransaction",
							(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
									: (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));

					// A null servant means the local call cannot go ahead. The loop starts again
					// from the isLocal check, so a remote request is made if the object is no
					// longer local. The loop ends only by return or throw.
					if (so == null) {
						continue;
					}
					try {
						// Arguments are copied together so the servant gets pass-by-value
						// semantics, as if marshalled. Its changes to the copies never reach the
						// caller's objects.
						Object args[] = Util.copyObjects(new Object[] { csPrincipal, contractID, transactionCode }, _orb());
						com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal old_csPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
						String old_contractID = (String) args[1];
						String old_transactionCode = (String) args[2];
						// The String result is returned without a copy, while the array and
						// value-object results in the other methods are copied before returning.
						return ((AccountService) so.servant).executeStatementTransaction(old_csPrincipal,
								old_contractID, old_transactionCode);
					} catch (Throwable ex1) {
						// The exception is copied so the caller never shares the servant's
						// instance. Only AccountException keeps its type; anything else is wrapped
						// by Util.wrapException.
						Throwable ex2 = (Throwable) Util.copyObject(ex1, _orb());
						if (ex2 instanceof AccountException){
							throw (AccountException) ex2;
						}
						throw Util.wrapException(ex2);

					} finally {
						// Must pair with every successful _servant_preinvoke, whatever way the
						// call ends.
						_servant_postinvoke(so);
					}
				}

				InputStream in = null;
				try {
					try {
						// true asks for a reply; the response is read from the stream _invoke
						// returns.
						OutputStream out = (OutputStream) _request("executeStatementTransaction", true);
						// Arguments are written in the declared parameter order, and the server
						// must read them in the same order.
						out.write_value(csPrincipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
										: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						out.write_value(contractID, class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						out.write_value(transactionCode, class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						in = (InputStream) _invoke(out);
						return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						// The reply carries the exception's repository ID first; the exception
						// value follows only if the ID is recognised.
						String _id = in.read_string();
						if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")){
							throw (AccountException) in
									.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
											: (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
						}
						// Any other repository ID is not declared by this method, so it is
						// reported by ID alone.
						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// The ORB asks for the request to be sent again, so it is rebuilt from
						// scratch on the next pass.
						continue;
					} finally {
						// Runs on every path. in is still null if _invoke failed before returning
						// a stream.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// ORB system exceptions reach the caller as the matching RemoteException.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	public TaxRate[] executeTaxRateTransaction(CustomerServicePrincipal csPrincipal, String transactionCode)
			throws AccountException, RemoteException {
		try {
			// repeated when the request has to be remarshalled or no local servant is available
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("executeTaxRateTransaction",
							(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
									: (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));

					if (so == null) {
						continue;
					}
					try {
						Object args[] = Util.copyObjects(new Object[] { csPrincipal, transactionCode }, _orb());
						com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal old_csPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
						String old_transactionCode = (String) args[1];
						// The array is copied after the call so the caller cannot mutate the
						// servant's array or its elements.
						TaxRate copy_result[] = (TaxRate[]) Util.copyObject(((AccountService) so.servant).executeTaxRateTransaction(
								old_csPrincipal, old_transactionCode), _orb());
						return copy_result;
					} catch (Throwable ex1) {
						Throwable ex2 = (Throwable) Util.copyObject(ex1, _orb());
						if (ex2 instanceof AccountException){
							throw (AccountException) ex2;
						}
						throw Util.wrapException(ex2);
						
					} finally {
						_servant_postinvoke(so);
					}
				}

				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request("executeTaxRateTransaction", true);
						out.write_value(csPrincipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
										: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						out.write_value(transactionCode, class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						in = (InputStream) _invoke(out);
						// The array class is resolved by its JVM descriptor name, as Class.forName
						// expects for arrays.
						return (TaxRate[]) in.read_value(array$Lcom$teldelor$pension$service$account$valueobject$TaxRate != null ? array$Lcom$teldelor$pension$service$account$valueobject$TaxRate
										: (array$Lcom$teldelor$pension$service$account$valueobject$TaxRate = class$("[Lcom.teldelor.pension.service.account.valueobject.TaxRate;")));
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
							throw (AccountException) in
									.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
											: (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	public AutoRebalanceValueObject executeUpdateAutomatedRebalance(CustomerServicePrincipal csPrincipal, String contractID, 
			String transactionCode, AutoRebalanceValueObject aAutoVO) throws AccountException, RemoteException {
		try {
			// repeated when the request has to be remarshalled or no local servant is available
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject _so = _servant_preinvoke("executeUpdateAutomatedRebalance", (class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
					
					// Same retry as in the other methods: the locality check runs again on the
					// next pass.
					if (_so == null) {
						continue;
					}
					try {
						// All four arguments are copied in one call, including the value object
						// the servant may modify.
						Object args[] = Util.copyObjects(new Object[] { csPrincipal, contractID, transactionCode, aAutoVO }, _orb());
						com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal old_csPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
						String old_contractID = (String) args[1];
						String old_transactionCode = (String) args[2];
						com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject old_aAutoVO = (com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject) args[3];
						// The returned value object is copied, so later changes by the servant do
						// not show through to the caller.
						return (AutoRebalanceValueObject) Util.copyObject(((AccountService) _so.servant).executeUpdateAutomatedRebalance(old_csPrincipal, old_contractID, old_transactionCode, old_aAutoVO), _orb());
					} catch (Throwable ex1) {
						Throwable ex2 = (Throwable) Util.copyObject(ex1, _orb());
						if (ex2 instanceof AccountException){
							throw (AccountException) ex2;
						}
						throw Util.wrapException(ex2);
					} finally {
						_servant_postinvoke(_so);
					}
				}

				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream) _request("executeUpdateAutomatedRebalance", true);
						_out.write_value(csPrincipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						_out.write_value(contractID, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(transactionCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						// The value object is sent last, matching its position in the method
						// signature.
						_out.write_value(aAutoVO, class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
						_in = (InputStream) _invoke(_out);
						return (AutoRebalanceValueObject) _in.read_value(class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// The same repository ID is checked here as in the other methods; the
						// server must send exactly this string for AccountException to come back
						// typed.
						if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")){
							throw (AccountException) _in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
						}
						else{
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _ex) {
						continue;
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * The loop is left only by a return or a throw. A remarshal request, or a local servant that
	 * is no longer available, sends control back to the top to try again.
	 */
	public Contribution executeUpdateOngoingContribution(CustomerServicePrincipal customerServicePrincipal, String firstId, String secondId, Contribution contribution)
			throws RemoteException, AccountException {
		do {
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					// The true flag means a reply is expected, so _invoke blocks until it arrives
					// or an exception is raised.
					OutputStream outputstream = (OutputStream) _request("executeUpdateOngoingContribution", true);
					// Arguments must be written in this order: principal, firstId, secondId,
					// contribution. The receiving side reads them positionally, so reordering
					// these writes would mismatch the fields.
					outputstream.write_value(customerServicePrincipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
							: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					outputstream.write_value(firstId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
					outputstream.write_value(secondId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
					outputstream.write_value(contribution, class$com$teldelor$pension$service$account$valueobject$Contribution == null ? (class$com$teldelor$pension$service$account$valueobject$Contribution = class$("com.teldelor.pension.service.account.valueobject.Contribution"))
							: class$com$teldelor$pension$service$account$valueobject$Contribution);
					inputstream = (InputStream) _invoke(outputstream);
					Contribution contribution1 = (Contribution) inputstream.read_value(class$com$teldelor$pension$service$account$valueobject$Contribution == null ? (class$com$teldelor$pension$service$account$valueobject$Contribution = class$("com.teldelor.pension.service.account.valueobject.Contribution"))
							: class$com$teldelor$pension$service$account$valueobject$Contribution);
					return contribution1;
				} catch (ApplicationException applicationexception) {
					// The reply stream carries the repository id of the thrown exception first.
					// Only the AccountEx id is turned back into an AccountException. Every other
					// id becomes an UnexpectedException that carries that id.
					inputstream = (InputStream) applicationexception.getInputStream();
					String repositoryId = inputstream.read_string();
					if (repositoryId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (AccountException) inputstream.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))
								: class$com$teldelor$pension$service$account$AccountException);
					else
						throw new UnexpectedException(repositoryId);
				} catch (RemarshalException remarshal) {
					// The ORB asked for the request to be sent again, possibly to another target.
					// Looping back re-marshals the same arguments from scratch.
					continue;
				} catch (SystemException systemexception) {
					// CORBA system exceptions reach the caller as RemoteException subclasses,
					// matching the declared throws clause.
					throw Util.mapSystemException(systemexception);
				} finally {
					// Runs on every path. inputstream is still null if _invoke never returned, and
					// it holds the exception reply if an ApplicationException was caught.
					_releaseReply(inputstream);
				}
			}
			ServantObject servantobject = _servant_preinvoke("executeUpdateOngoingContribution",
					class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);
			// A null result means the servant cannot be used locally right now, so the loop
			// repeats and re-checks isLocal.
			if (servantobject == null)
				continue;
			try {
				// All arguments are copied in one call so that references shared between them stay
				// shared in the copies. The servant then works on copies and cannot change the
				// caller's objects, as a remote call could not.
				Object copies[] = Util.copyObjects(new Object[] { customerServicePrincipal, firstId, secondId, contribution }, _orb());
				customerServicePrincipal = (CustomerServicePrincipal) copies[0];
				firstId = (String) copies[1];
				secondId = (String) copies[2];
				contribution = (Contribution) copies[3];
				com.teldelor.pension.service.account.valueobject.Contribution contribution3 = ((AccountService) servantobject.servant).executeUpdateOngoingContribution(customerServicePrincipal, firstId, secondId, contribution);
				// The result is copied too, so the caller and the servant never hold the same
				// instance.
				return (com.teldelor.pension.service.account.valueobject.Contribution) Util.copyObject(contribution3, _orb());
			} catch (Throwable throwable) {
				// Exceptions are copied for the same reason as results. Only AccountException
				// passes through as itself. Anything else is wrapped, so callers see only the
				// declared exception types or unchecked ones.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				if (throwable1 instanceof AccountException)
					throw (AccountException) throwable1;
				else
					throw Util.wrapException(throwable1);
			} finally {
				// Must pair with the successful _servant_preinvoke above on every exit path,
				// including throws.
				_servant_postinvoke(servantobject);
			}
		} while (true);
	}

	/**
	 * Same remote/local protocol as executeUpdateOngoingContribution. The fourth argument and the
	 * result are FundToFundUpdateData.
	 */
	public FundToFundUpdateData executeValidateFundToFundUpdateTransaction(CustomerServicePrincipal customerServicePrincipal, String firstId, String secondId, FundToFundUpdateData fundToFundUpdateData)
			throws AccountException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					OutputStream outputstream = (OutputStream) _request("executeValidateFundToFundUpdateTransaction", true);
					outputstream.write_value(customerServicePrincipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
							: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					outputstream.write_value(firstId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
					outputstream.write_value(secondId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
					// The fourth value written here must stay in step with the receiving side's
					// read order.
					outputstream.write_value(fundToFundUpdateData, class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData == null ? (class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData = class$("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData"))
							: class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData);
					inputstream = (InputStream) _invoke(outputstream);
					FundToFundUpdateData fundToFundUpdateData1 = (FundToFundUpdateData) inputstream.read_value(class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData == null ? (class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData = class$("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData"))
							: class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData);
					return fundToFundUpdateData1;
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String repositoryId = inputstream.read_string();
					if (repositoryId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (AccountException) inputstream.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))
								: class$com$teldelor$pension$service$account$AccountException);
					else
						throw new UnexpectedException(repositoryId);
				} catch (RemarshalException remarshal) {
					continue;
				} catch (SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_releaseReply(inputstream);
				}
			}
			ServantObject servantobject = _servant_preinvoke("executeValidateFundToFundUpdateTransaction", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))
					: class$com$teldelor$pension$service$account$AccountService);
			if (servantobject == null)
				continue;
			try {
				// Arguments and result are copied as in the other methods, so the validation
				// cannot alter the caller's data object.
				Object copies[] = Util.copyObjects(new Object[] { customerServicePrincipal, firstId, secondId, fundToFundUpdateData }, _orb());
				customerServicePrincipal = (CustomerServicePrincipal) copies[0];
				firstId = (String) copies[1];
				secondId = (String) copies[2];
				fundToFundUpdateData = (FundToFundUpdateData) copies[3];
				com.teldelor.pension.service.account.valueobject.FundToFundUpdateData fundToFundUpdateData3 = ((AccountService) servantobject.servant).executeValidateFundToFundUpdateTransaction(customerServicePrincipal, firstId, secondId,
						fundToFundUpdateData);
				return (com.teldelor.pension.service.account.valueobject.FundToFundUpdateData) Util.copyObject(fundToFundUpdateData3, _orb());
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				if (throwable1 instanceof AccountException)
					throw (AccountException) throwable1;
				else
					throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		} while (true);
	}

	/**
	 * Same protocol with three arguments and an AccountBalance result. It sends only the principal
	 * and the two ids.
	 */
	public AccountBalance executeViewAccountBalanceForUpdateTransaction(CustomerServicePrincipal customerServicePrincipal, String firstId, String secondId)
			throws RemoteException, AccountException {
		do {
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					OutputStream outputstream = (OutputStream) _request("executeViewAccountBalanceForUpdateTransaction", true);
					outputstream.write_value(customerServicePrincipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
							: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					outputstream.write_value(firstId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
					outputstream.write_value(secondId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
					inputstream = (InputStream) _invoke(outputstream);
					AccountBalance AccountBalance1 = (AccountBalance) inputstream.read_value(class$com$teldelor$pension$service$account$valueobject$AccountBalance == null ? (class$com$teldelor$pension$service$account$valueobject$AccountBalance = class$("com.teldelor.pension.service.account.valueobject.AccountBalance"))
							: class$com$teldelor$pension$service$account$valueobject$AccountBalance);
					return AccountBalance1;
				} catch (ApplicationException applicationexception) {
					inputstream = (InputStream) applicationexception.getInputStream();
					String repositoryId = inputstream.read_string();
					if (repositoryId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (AccountException) inputstream.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))
								: class$com$teldelor$pension$service$account$AccountException);
					else
						throw new UnexpectedException(repositoryId);
				} catch (RemarshalException remarshal) {
					continue;
				} catch (SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_releaseReply(inputstream);
				}
			}
			ServantObject servantobject = _servant_preinvoke("executeViewAccountBalanceForUpdateTransaction", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))
					: class$com$teldelor$pension$service$account$AccountService);
			if (servantobject == null)
				continue;
			try {
				// The array holds three elements here. Copy indices 0 to 2 must match the argument
				// order passed to the servant.
				Object copies[] = Util.copyObjects(new Object[] { customerServicePrincipal, firstId, secondId }, _orb());
				customerServicePrincipal = (CustomerServicePrincipal) copies[0];
				firstId = (String) copies[1];
				secondId = (String) copies[2];
				com.teldelor.pension.service.account.valueobject.AccountBalance accountBalance = ((AccountService) servantobject.servant).executeViewAccountBalanceForUpdateTransaction(customerServicePrincipal, firstId, secondId);
				return (com.teldelor.pension.service.account.valueobject.AccountBalance) Util.copyObject(accountBalance, _orb());
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				if (throwable1 instanceof AccountException)
					throw (AccountException) throwable1;
				else
					throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		} while (true);
	}
    

    /**
     * Stub implementation of the account service.
     *
     * @param principal the principal under whose credentials the
     * operation will be performed.
     *
     * @param contratNumber the contract number
     *
     * @param individualId the individual id
     *
     * @return AccountBalance encapsulation of the balance information.
     *
     * @exception AccountException if any validation or runtime
     * exception occurred during the transaction execution.
     *
     * @exception RemoteException if a system exception occurred during
     * the transaction execution.
     */
    public com.teldelor.pension.service.account.valueobject.AccountBalance executeViewAccountBalanceTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, String contratNumber, String individualId) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        // Every throwable that leaves the retry loop, checked or not, goes through rethrow$ before
        // reaching the caller.
        try {
            // The loop restarts the whole call, including the local-or-remote decision. This
            // happens when the ORB asks for a remarshal, or when no local servant could be
            // obtained.
            while (true) {
                // When the target lives in this ORB, the call goes straight to the servant without
                // any IIOP marshalling.
                if (Util.isLocal(this)) {
                    // This may return null when the ORB cannot serve the call locally. The loop
                    // then tries again.
                    ServantObject _so = _servant_preinvoke("executeViewAccountBalanceTransaction",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
                    if (_so != null) {
                        try {
                            com.teldelor.pension.service.account.valueobject.AccountBalance result;
                            // Arguments are copied together so the servant gets by-value
                            // semantics, as a remote call would. Changes it makes to them never
                            // reach the caller's objects.
                            Object args[] = Util.copyObjects(new Object[]{principal, contratNumber, individualId},_orb());
                            principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
                            contratNumber = (String) args[1];
                            individualId = (String) args[2];                      
                            result = ((AccountService)_so.servant).executeViewAccountBalanceTransaction(principal, contratNumber, individualId);
                          
                            // The result is copied too, so the caller never shares state with the
                            // servant.
                            return (com.teldelor.pension.service.account.valueobject.AccountBalance) Util.copyObject(result,_orb());
                        } catch (Throwable ex) {
                            // The exception is copied before it is examined. AccountException is
                            // the only application exception declared, so it passes through
                            // unchanged. Anything else is turned into its client-side form.
                            Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
                            if( exCopy instanceof com.teldelor.pension.service.account.AccountException ) {
                              throw (com.teldelor.pension.service.account.AccountException) exCopy;
                            }
                            throw Util.wrapException(exCopy);
                        } finally {
                            // This must run on every exit after a successful preinvoke, including
                            // exits by exception, to release the servant.
                            _servant_postinvoke(_so);
                        }
                    }
                    // no servant available yet: retry locally
                    continue;
                }
                try {
                    final String opName = "executeViewAccountBalanceTransaction";
                    OutputStream _os = null;
                    InputStream _is = null; 
                    try { 
                        // The true flag asks for a reply, so this is not a oneway call.
                        _os = (OutputStream)_request(opName, true);
                        // The write order must match the order the server reads: principal,
                        // contract number, individual id. Reordering these lines corrupts the
                        // request.
                        _os.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))) );
                        _os.write_value(contratNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        _os.write_value(individualId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        // This sends the request and blocks until a reply or an exception arrives.
                        _is = (InputStream)_invoke(_os);
                        return (com.teldelor.pension.service.account.valueobject.AccountBalance) _is.read_value( (class$com$teldelor$pension$service$account$valueobject$AccountBalance != null ? class$com$teldelor$pension$service$account$valueobject$AccountBalance : (class$com$teldelor$pension$service$account$valueobject$AccountBalance = class$("com.teldelor.pension.service.account.valueobject.AccountBalance"))) );
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {                
                        // The reply stream starts with the repository id, so the id must be read
                        // before the exception value.
                        _is = (InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        // The id is matched exactly. Any other id becomes an UnexpectedException
                        // carrying that id.
                        if ( _id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0") ) {
                            throw (com.teldelor.pension.service.account.AccountException)_is.read_value( (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))) );
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // The ORB wants the request sent again. The loop rebuilds it from the
                        // current arguments.
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        // CORBA system exceptions are mapped to their RemoteException equivalents.
                        throw Util.mapSystemException(_ex);
                    } finally {                    
                        // This runs on every exit, including when _is is still null because no
                        // reply was received.
                        _releaseReply(_is);
                    }
                } catch (SystemException ex) {
                    // This catches a SystemException raised by _releaseReply in the finally block,
                    // which the inner catch does not cover.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }
    
    /**
     * Stub returning the investment report grouped by asset class.
     */
    public InvestmentReport executeViewFundsByAssetClassTransaction(CustomerServicePrincipal principal, String contractNumber, String userKey, boolean includeSubcontracts) throws RemoteException, com.teldelor.pension.service.account.AccountException {
        // Same protocol as the account balance call, with a trailing boolean argument.
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = _servant_preinvoke("executeViewFundsByAssetClassTransaction",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
                    if (_so != null) {
                        try {
                            InvestmentReport result;
                            // Only the object arguments are copied. The boolean is a primitive and
                            // is passed to the servant as is.
                            Object args[] = Util.copyObjects(new Object[]{principal, contractNumber, userKey},_orb());
                            principal = (CustomerServicePrincipal) args[0];
                            contractNumber = (String) args[1];
                            userKey = (String) args[2];               
                            
                            result = ((AccountService)_so.servant).executeViewFundsByAssetClassTransaction(principal, contractNumber, userKey, includeSubcontracts);
                            
                            // The report is copied so the caller cannot alias the servant's copy.
                            return (InvestmentReport) Util.copyObject(result,_orb());
                        } catch (Throwable ex) {
                            // Only AccountException keeps its type. Every other throwable is
                            // wrapped.
                            Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
                            if( exCopy instanceof com.teldelor.pension.service.account.AccountException ) {    
                                throw (com.teldelor.pension.service.account.AccountException) exCopy;
                            }
                            throw Util.wrapException(exCopy);
                        } finally {
                            // This releases the servant on every path once preinvoke has
                            // succeeded.
                            _servant_postinvoke(_so);
                        }
                    }
                    // no servant available yet: retry locally
                    continue;
                }
                try {
                    final String opName = "executeViewFundsByAssetClassTransaction";
                    OutputStream _os = null;
                    InputStream _is = null; 
                    try { 
                        // The true flag asks for a reply, so this is not a oneway call.
                        _os = (OutputStream)_request(opName, true);
                        // Arguments are written in declaration order: principal, contract number,
                        // user key, then the boolean. The server must read them in this same
                        // order.
                        _os.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))) );
                        _os.write_value(contractNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        _os.write_value(userKey, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        // The boolean goes as a raw CORBA boolean, not as a value type.
                        _os.write_boolean(includeSubcontracts);
                        _is = (InputStream)_invoke(_os);
                        return (com.teldelor.pension.service.account.valueobject.InvestmentReport) _is.read_value( (class$com$teldelor$pension$service$account$valueobject$InvestmentReport != null ? class$com$teldelor$pension$service$account$valueobject$InvestmentReport : (class$com$teldelor$pension$service$account$valueobject$InvestmentReport = class$("com.teldelor.pension.service.account.valueobject.InvestmentReport"))) );
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        
                        // The repository id comes first on the exception stream.
                        _is = (InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        // Only this exact id is decoded as AccountException. Others become
                        // UnexpectedException.
                        if ( _id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0") ) {
                            throw (com.teldelor.pension.service.account.AccountException)_is.read_value( (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))) );
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // On a remarshal request the whole call is sent again.
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {                    
                        // This releases the reply stream on every exit, even when _is is still
                        // null.
                        _releaseReply(_is);
                    }
                } catch (SystemException ex) {
                    // This maps system exceptions thrown by _releaseReply in the finally block.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Stub returning the investment report grouped by risk category.
     */
    public InvestmentReport executeViewFundsByRiskCategoryTransaction(CustomerServicePrincipal principal, String contractNumber, String userKey, boolean includeSubcontracts) throws RemoteException, com.teldelor.pension.service.account.AccountException {
        // Same protocol as the asset class call. Only the operation name differs.
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = _servant_preinvoke("executeViewFundsByRiskCategoryTransaction",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
                    if (_so != null) {
                        try {
                            InvestmentReport result;
                            // Only the object arguments are copied. The boolean passes unchanged.
                            Object args[] = Util.copyObjects(new Object[]{principal, contractNumber, userKey},_orb());
                            principal = (CustomerServicePrincipal) args[0];
                            contractNumber = (String) args[1];
                            userKey = (String) args[2];
                            
                            result = ((AccountService)_so.servant).executeViewFundsByRiskCategoryTransaction(principal, contractNumber, userKey, includeSubcontracts);
                            
                            return (InvestmentReport) Util.copyObject(result,_orb());
                        } catch (Throwable ex) {
                            // The exception is copied before it is checked. Only AccountException
                            // is rethrown as is.
                            Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
                            if( exCopy instanceof com.teldelor.pension.service.account.AccountException ) {
                              throw (com.teldelor.pension.service.account.AccountException) exCopy;
                            }
                            throw Util.wrapException(exCopy);
                        } finally {
                            // The servant must be released even when the call throws.
                            _servant_postinvoke(_so);
                        }
                    }
                    // no servant available yet: retry locally
                    continue;
                }
                try {
                    final String opName = "executeViewFundsByRiskCategoryTransaction";
                    OutputStream _os = null;
                    InputStream _is = null; 
                    try { 
                        // The true flag asks for a reply, so this is not a oneway call.
                        _os = (OutputStream)_request(opName, true);
                        // Write order must stay principal, contract number, user key, boolean, to
                        // match the server side.
                        _os.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))) );
                        _os.write_value(contractNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        _os.write_value(userKey, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        _os.write_boolean(includeSubcontracts);
                        _is = (InputStream)_invoke(_os);
                        return (com.teldelor.pension.service.account.valueobject.InvestmentReport) _is.read_value( (class$com$teldelor$pension$service$account$valueobject$InvestmentReport != null ? class$com$teldelor$pension$service$account$valueobject$InvestmentReport : (class$com$teldelor$pension$service$account$valueobject$InvestmentReport = class$("com.teldelor.pension.service.account.valueobject.InvestmentReport"))) );
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        
                        // Read the repository id before the exception value.
                        _is = (InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        // Only this exact id maps to AccountException.
                        if ( _id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0") ) {
                            throw (com.teldelor.pension.service.account.AccountException)_is.read_value( (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))) );
                        }
                        else {
                            throw new java.rmi.UnexpectedException(_id);                      
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // On a remarshal request the loop sends the call again from the start.
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {                    
                        // This runs on every exit, even with a null stream.
                        _releaseReply(_is);
                    }
                } catch (SystemException ex) {
                    // This catches a SystemException from _releaseReply, which the inner catch
                    // does not see.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Sends the six arguments in declaration order and returns the decoded history array. Any
     * server exception other than AccountException reaches the caller as a RemoteException
     * subtype.
     */
    public FundUnitValueHistory[] executeViewFundsUnitValueHistoriesTransaction(CustomerServicePrincipal principal, String param1, String param2, String[] params, Date fromDate, Date toDate) throws RemoteException, AccountException {
        try {
            // The loop exists only for retries. A missing local servant or a RemarshalException
            // starts the call again, and every other outcome returns or throws.
            while (true) {
                // Even when local, the arguments are still passed by value through copying, so the
                // call keeps remote semantics.
                if (Util.isLocal(this)) {
                    ServantObject so = _servant_preinvoke("executeViewFundsUnitValueHistoriesTransaction", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    // no local servant available: start the call over
                    if (so == null)
                        continue;
                    try {
                        // All arguments are copied in one call so references shared between them
                        // stay shared. If fromDate and toDate are the same object, the servant
                        // also gets one object. Without the copy, the servant could change the
                        // caller's objects.
                        Object args[] = Util.copyObjects(new Object[] { principal, param1, param2, params, fromDate, toDate }, _orb());
                        principal = (CustomerServicePrincipal) args[0];
                        param1 = (String) args[1];
                        param2 = (String) args[2];
                        params = (String[]) args[3];
                        fromDate = (Date) args[4];
                        toDate = (Date) args[5];
                        FundUnitValueHistory fundunitvaluehistories[] = ((AccountService) so.servant).executeViewFundsUnitValueHistoriesTransaction(principal, param1, param2, params, fromDate, toDate);

                        // The result is copied too, so later changes by the servant never show up
                        // in the caller's array, and the caller's changes never reach the servant.
                        return (FundUnitValueHistory[]) Util.copyObject(fundunitvaluehistories, _orb());
                    } catch (Throwable throwable) {
                        // The exception is copied so the caller does not share the servant's
                        // exception object.
                        Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
                        if (copied instanceof AccountException)
                            throw (AccountException) copied;
                        // Anything other than AccountException is converted by Util.wrapException,
                        // which keeps the declared throws clause valid.
                        throw Util.wrapException(copied);
                    } finally {
                        // This must pair with every successful _servant_preinvoke, even when the
                        // servant throws.
                        _servant_postinvoke(so);
                    }
                }
                // in stays null if the call fails before a reply arrives. The finally block below
                // passes it to _releaseReply either way.
                InputStream in = null;
                try {
                    try {
                        // The second argument asks for a reply; a one-way request would return no
                        // result or exception. The operation name must match the server's dispatch
                        // name.
                        OutputStream out = (OutputStream) _request("executeViewFundsUnitValueHistoriesTransaction", true);
                        // The write order is the wire format. Swapping two lines, for example the
                        // two dates, would make the server read them swapped without any error.
                        out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(param2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(cast_array(params), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                        out.write_value(fromDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        out.write_value(toDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        in = (InputStream) _invoke(out);
                        // The reply holds only the return value, read as a FundUnitValueHistory
                        // array.
                        FundUnitValueHistory fundunitvaluehistories[] = (FundUnitValueHistory[]) in.read_value(array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistory != null ? array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistory : (array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistory = class$("[Lcom.teldelor.pension.service.account.valueobject.FundUnitValueHistory;")));
                        return fundunitvaluehistories;
                    } catch (ApplicationException appEx) {
                        in = (InputStream) appEx.getInputStream();
                        // A user exception reply starts with its repository ID string, and the
                        // exception body follows.
                        String s = in.read_string();
                        // Only this repository ID is decoded as AccountException. Any other ID
                        // becomes an UnexpectedException carrying that ID.
                        if (s.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalEx) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are mapped to java.rmi RemoteException types,
                    // matching what callers of the remote interface expect.
                    throw Util.mapSystemException(ex);
                } finally {
                    // The reply stream is released on every exit path, including retries through
                    // continue.
                    _releaseReply(in);
                }
            }
        } catch (Throwable thrown) {
            // Every exception from either path passes through rethrow$ before leaving the method.
            throw rethrow$(thrown);
        }
    }

    /**
     * Overload taking only a scenario. Because the method is overloaded, its operation name
     * carries the mangled parameter types. Renaming or retyping a parameter changes that name, and
     * it must change on both sides.
     */
    public LoanAmortizationSchedule generateLoanAmortizationSchedule(CustomerServicePrincipal principal, LoanScenario scenario) throws RemoteException, AccountException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // This mangled name must be identical to the one used in _request below.
                    ServantObject so = _servant_preinvoke("generateLoanAmortizationSchedule__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_account_valueobject_LoanScenario", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    // no local servant available: start the call over
                    if (so == null)
                        continue;
                    try {
                        Object args[] = Util.copyObjects(new Object[] { principal, scenario }, _orb());
                        principal = (CustomerServicePrincipal) args[0];
                        scenario = (LoanScenario) args[1];
                        LoanAmortizationSchedule loanamortizationschedule = ((AccountService) so.servant).generateLoanAmortizationSchedule(principal, scenario);

                        return (LoanAmortizationSchedule) Util.copyObject(loanamortizationschedule, _orb());
                    } catch (Throwable throwable) {
                        Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
                        if (copied instanceof AccountException)
                            throw (AccountException) copied;
                        throw Util.wrapException(copied);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                InputStream in = null;
                try {
                    try {
                        // The same mangled name as in the local path. Only principal and scenario
                        // are sent, in that order.
                        OutputStream out = (OutputStream) _request("generateLoanAmortizationSchedule__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_account_valueobject_LoanScenario", true);
                        out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(scenario, class$com$teldelor$pension$service$account$valueobject$LoanScenario != null ? class$com$teldelor$pension$service$account$valueobject$LoanScenario : (class$com$teldelor$pension$service$account$valueobject$LoanScenario = class$("com.teldelor.pension.service.account.valueobject.LoanScenario")));
                        in = (InputStream) _invoke(out);
                        return (LoanAmortizationSchedule) in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule != null ? class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule : (class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule = class$("com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule")));
                    } catch (ApplicationException appEx) {
                        in = (InputStream) appEx.getInputStream();
                        String s = in.read_string();
                        if (s.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalEx) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Overload with a date range. It is told apart from the two-argument overload only by its
     * mangled operation name, which lists all four parameter types.
     */
    public LoanAmortizationSchedule generateLoanAmortizationSchedule(CustomerServicePrincipal principal, Date fromDate, Date toDate, LoanScenario scenario) throws RemoteException, AccountException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // Any change to the parameter list must also change this name and the one in
                    // _request below.
                    ServantObject so = _servant_preinvoke("generateLoanAmortizationSchedule__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__java_util_Date__java_util_Date__com_teldelor_pension_service_account_valueobject_LoanScenario", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                    // no local servant available: start the call over
                    if (so == null)
                        continue;
                    try {
                        // A date passed as both fromDate and toDate stays a single shared copy
                        // after this step.
                        Object args[] = Util.copyObjects(new Object[] { principal, fromDate, toDate, scenario }, _orb());
                        principal = (CustomerServicePrincipal) args[0];
                        fromDate = (Date) args[1];
                        toDate = (Date) args[2];
                        scenario = (LoanScenario) args[3];
                        LoanAmortizationSchedule loanamortizationschedule = ((AccountService) so.servant).generateLoanAmortizationSchedule(principal, fromDate, toDate, scenario);

                        return (LoanAmortizationSchedule) Util.copyObject(loanamortizationschedule, _orb());
                    } catch (Throwable throwable) {
                        Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
                        if (copied instanceof AccountException)
                            throw (AccountException) copied;
                        throw Util.wrapException(copied);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                InputStream in = null;
                try {
                    try {
                        // The wire order is principal, fromDate, toDate, scenario. The server
                        // reads the values in the same order.
                        OutputStream out = (OutputStream) _request("generateLoanAmortizationSchedule__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__java_util_Date__java_util_Date__com_teldelor_pension_service_account_valueobject_LoanScenario", true);
                        out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(fromDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        out.write_value(toDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        out.write_value(scenario, class$com$teldelor$pension$service$account$valueobject$LoanScenario != null ? class$com$teldelor$pension$service$account$valueobject$LoanScenario : (class$com$teldelor$pension$service$account$valueobject$LoanScenario = class$("com.teldelor.pension.service.account.valueobject.LoanScenario")));
                        in = (InputStream) _invoke(out);
                        return (LoanAmortizationSchedule) in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule != null ? class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule : (class$com$teldelor$pension$service$account$valueobject$LoanAmortizationSchedule = class$("com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule")));
                    } catch (ApplicationException appEx) {
                        in = (InputStream) appEx.getInputStream();
                        String s = in.read_string();
                        if (s.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        else
                            throw new UnexpectedException(s);
                    } catch (RemarshalException remarshalEx) {
                        // the request has to be sent again
                        continue;
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

  public AccessControlInformation getAccessControlInformation(
    CustomerServicePrincipal principal,
    String assignedUserRoleCode,
    String requestedPermissionName) throws java.rmi.RemoteException, AccountException {
    try {
      // When the target lives in the same ORB the servant is called directly instead of
      // marshalling a request.
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("getAccessControlInformation", true);
            // Arguments are written in the order of the method's parameters, and the receiving
            // side reads them in that same order; reordering these writes breaks the call.
            out.write_value(
              principal, 
              class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
            out.write_value(
              assignedUserRoleCode, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            out.write_value(
              requestedPermissionName, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream) _invoke(out);
            // The Class argument tells the stream which value type to read for the result.
            return (AccessControlInformation) in.read_value(class$com$teldelor$pension$service$account$valueobject$AccessControlInformation != null ? class$com$teldelor$pension$service$account$valueobject$AccessControlInformation : (class$com$teldelor$pension$service$account$valueobject$AccessControlInformation = class$("com.teldelor.pension.service.account.valueobject.AccessControlInformation")));
          } catch (ApplicationException ae) {
            in = (InputStream) ae.getInputStream();
            // A user exception reply starts with its repository ID; the ID selects which exception
            // type to read from the rest of the stream.
            String id = in.read_string();
            if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
              throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
            }
            // Any ID other than the one declared for this method is reported as an
            // UnexpectedException carrying that ID.
            throw new UnexpectedException(id);
          } catch (RemarshalException re) {
            // The ORB asked for the request to be sent again, so the whole call is repeated from
            // the start with the same arguments.
            return getAccessControlInformation(principal,assignedUserRoleCode,requestedPermissionName);
          } finally {
            // The reply stream is released on every exit; in is still null if the request failed
            // before a reply came back.
            _releaseReply(in);
          }
        } catch (SystemException se) {
          // CORBA system exceptions are turned into RemoteException subclasses so callers only see
          // the exceptions the RMI interface declares.
          throw Util.mapSystemException(se);
        }
      } else {
        ServantObject so = _servant_preinvoke("getAccessControlInformation",  class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
        // A null servant means the local call cannot go ahead; the method is re-entered, which
        // checks Util.isLocal again and may take the remote path instead.
        if (so == null) {
          return getAccessControlInformation(principal,assignedUserRoleCode,requestedPermissionName);
        }
        try {
          Object[] args = new Object[]{principal, assignedUserRoleCode, requestedPermissionName};
          // Arguments are copied so the servant cannot change objects the caller still holds; this
          // keeps the pass-by-value behaviour a remote call would have.
          args = Util.copyObjects(args, _orb());
          principal = (CustomerServicePrincipal) args[0];
          assignedUserRoleCode = (String) args[1];
          requestedPermissionName = (String) args[2];
          AccessControlInformation __result = ((AccountService) so.servant).getAccessControlInformation(principal, assignedUserRoleCode, requestedPermissionName);
          // The result is copied as well, so the caller cannot change state the servant still
          // holds.
          return (AccessControlInformation) Util.copyObject(__result, _orb());
        } catch (Throwable ex) {
          // The exception is copied before it is rethrown so the caller does not share the
          // servant's instance; the declared checked exception is thrown as is, and anything else
          // is wrapped.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
            throw (com.teldelor.pension.service.account.AccountException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          // Must run on every exit so each successful _servant_preinvoke is matched by exactly one
          // post-invoke.
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      // Every throwable from either path, including the declared ones, reaches this handler; the
      // method throws whatever rethrow$ returns.
      throw rethrow$(undeclared$);
    }
  }

  public Date getAccountBalanceAsOfDate(
    String apolloId,
    String asOfDate) throws java.rmi.RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("getAccountBalanceAsOfDate", true);
            out.write_value(
              apolloId, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            out.write_value(
              asOfDate, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream) _invoke(out);
            return (Date) in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
          } catch (ApplicationException ae) {
            in = (InputStream) ae.getInputStream();
            String id = in.read_string();
            // This method declares no application exception, so every user exception ID ends up as
            // an UnexpectedException.
            throw new UnexpectedException(id);
          } catch (RemarshalException re) {
            return getAccountBalanceAsOfDate(apolloId,asOfDate);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException se) {
          throw Util.mapSystemException(se);
        }
      } else {
        ServantObject so = _servant_preinvoke("getAccountBalanceAsOfDate",  class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
        if (so == null) {
          return getAccountBalanceAsOfDate(apolloId,asOfDate);
        }
        try {
          // Arguments are passed without copying here; both are Strings, which are immutable, so
          // the servant cannot alter the caller's values.
          Date __result = ((AccountService) so.servant).getAccountBalanceAsOfDate(apolloId, asOfDate);
          return (Date) Util.copyObject(__result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public List getAccountManagementDeferralDeclinedData(
    String user,
    String token,
    int contractId) throws AccountException, java.rmi.RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("getAccountManagementDeferralDeclinedData", true);
            out.write_value(
              user, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            out.write_value(
              token, 
              class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // A Java int goes over the wire as an IDL long, which is 32 bits, so every int value,
            // including negative ones, is sent unchanged.
            out.write_long(contractId);
            in = (InputStream) _invoke(out);
            return (List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
          } catch (ApplicationException ae) {
            in = (InputStream) ae.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
              throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
            }
            throw new UnexpectedException(id);
          } catch (RemarshalException re) {
            return getAccountManagementDeferralDeclinedData(user,token,contractId);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException se) {
          throw Util.mapSystemException(se);
        }
      } else {
        ServantObject so = _servant_preinvoke("getAccountManagementDeferralDeclinedData",  class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
        if (so == null) {
          return getAccountManagementDeferralDeclinedData(user,token,contractId);
        }
        try {
          List __result = ((AccountService) so.servant).getAccountManagementDeferralDeclinedData(user, token, contractId);
          return (List) Util.copyObject(__result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
            throw (com.teldelor.pension.service.account.AccountException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public CachedRowSetImpl getAwdSumReportEnrollmentAssets(
    int declineReason) throws DAOException, java.rmi.RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          InputStream in = null;
          try {
            OutputStream out = (OutputStream) _request("getAwdSumReportEnrollmentAssets", true);
            out.write_long(declineReason);
            in = (InputStream) _invoke(out);
            return (CachedRowSetImpl) in.read_value(class$com$sun$rowset$CachedRowSetImpl != null ? class$com$sun$rowset$CachedRowSetImpl : (class$com$sun$rowset$CachedRowSetImpl = class$("com.sun.rowset.CachedRowSetImpl")));
          } catch (ApplicationException ae) {
            in = (InputStream) ae.getInputStream();
            String id = in.read_string();
            // The data-access exception has its own repository ID, which is separate from the
            // account exception ID used by the other methods.
            if (id.equals("IDL:com/pelrofen/dao/DAOEx:1.0")) {
              throw (DAOException) in.read_value(class$com$pelrofen$dao$DAOException != null ? class$com$pelrofen$dao$DAOException : (class$com$pelrofen$dao$DAOException = class$("com.pelrofen.dao.DAOException")));
            }
            throw new UnexpectedException(id);
          } catch (RemarshalException re) {
            return getAwdSumReportEnrollmentAssets(declineReason);
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException se) {
          throw Util.mapSystemException(se);
        }
      } else {
        ServantObject so = _servant_preinvoke("getAwdSumReportEnrollmentAssets",  class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
        if (so == null) {
          return getAwdSumReportEnrollmentAssets(declineReason);
        }
        try {
          CachedRowSetImpl __result = ((AccountService) so.servant).getAwdSumReportEnrollmentAssets(declineReason);
          return (CachedRowSetImpl) Util.copyObject(__result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.pelrofen.dao.DAOException) {
            throw (com.pelrofen.dao.DAOException) exCopy;
          }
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
	 * @see com.teldelor.pension.service.account.AccountService#getAwdSumReportEnrollments(String,
	 *      String)
	 */
	public com.sun.rowset.CachedRowSetImpl getAwdSumReportEnrollments(
		java.lang.String aProductId,
		java.lang.String aStartStatusCode)
		throws java.rmi.RemoteException {
		// The loop only repeats on a RemarshalException or when the local servant cannot be
		// obtained. Util.isLocal is checked again on each pass, so a retry may take the other
		// path.
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out =
						(org.omg.CORBA_2_3.portable.OutputStream) this._request(
							"getAwdSumReportEnrollments",
							true);
					_out.write_value(
						aProductId,
						(class$java$lang$String != null
							? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					_out.write_value(
						aStartStatusCode,
						(class$java$lang$String != null
							? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					// The request must write arguments in the same order the server reads them;
					// reordering these calls would swap the values passed to the servant.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					return (com.sun.rowset.CachedRowSetImpl) _in.read_value(
							(class$com$sun$rowset$CachedRowSetImpl != null
								? class$com$sun$rowset$CachedRowSetImpl
								: (class$com$sun$rowset$CachedRowSetImpl = class$("com.sun.rowset.CachedRowSetImpl"))));
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// This method declares no application exception, so every one from the
						// server is reported as UnexpectedException, a RemoteException.
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex2) {
						// A CORBA failure while reading the reply is turned into a RemoteException
						// like any other transport error.
						throw Util.mapSystemException(ex2);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// The ORB asks for the request to be sent again, for example after a location
					// forward, so the whole marshalling is repeated from the start.
					continue;
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					// The reply stream is released on every exit, including returns and rethrows.
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke(
						"getAwdSumReportEnrollments",
						(class$com$teldelor$pension$service$account$AccountService != null
							? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService =
									class$("com.teldelor.pension.service.account.AccountService"))));
				// No servant is available in this process, so the call is retried and may go out
				// over the remote path instead.
				if (_so == null)
					continue;
				try {
					return (com.sun.rowset.CachedRowSetImpl) Util.copyObject(
						((com.teldelor.pension.service.account.AccountService) _so
							.servant)
							.getAwdSumReportEnrollments(aProductId, aStartStatusCode),
						_orb());
				} catch (Throwable ex) {
					// The exception is copied before it is thrown so the caller gets the same
					// value semantics as a remote failure. Anything not declared is wrapped by
					// Util.wrapException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					// Every successful _servant_preinvoke must be matched by this call, even when
					// the servant throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}
	/**
	 * @see com.teldelor.pension.service.account.AccountService#getAwdSummaryPeriodicProcessStartTime(Timestamp)
	 */
	public java.sql.Timestamp getAwdSummaryPeriodicProcessStartTime(java.sql.Timestamp aPreviousStartTime)
		throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out =
						(org.omg.CORBA_2_3.portable.OutputStream) this._request(
							"getAwdSummaryPeriodicProcessStartTime",
							true);
					_out.write_value(
						aPreviousStartTime,
						(class$java$sql$Timestamp != null
							? class$java$sql$Timestamp
							: (class$java$sql$Timestamp = class$("java.sql.Timestamp"))));
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					return (java.sql.Timestamp) _in.read_value(
							(class$java$sql$Timestamp != null
								? class$java$sql$Timestamp
								: (class$java$sql$Timestamp = class$("java.sql.Timestamp"))));
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex2) {
						throw Util.mapSystemException(ex2);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke(
						"getAwdSummaryPeriodicProcessStartTime",
						(class$com$teldelor$pension$service$account$AccountService != null
							? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService =
									class$("com.teldelor.pension.service.account.AccountService"))));
				if (_so == null)
					continue;
				try {
					// On the local path arguments and results are copied so caller and servant
					// never share a mutable Timestamp, keeping the pass-by-value behaviour of a
					// remote call. String arguments elsewhere are passed without a copy because
					// they are immutable.
					java.sql.Timestamp _arg0Copy = (java.sql.Timestamp) Util.copyObject(aPreviousStartTime, _orb());
					return (java.sql.Timestamp) Util.copyObject(
						((com.teldelor.pension.service.account.AccountService) _so
							.servant)
							.getAwdSummaryPeriodicProcessStartTime(
							_arg0Copy),
						_orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	/**
	 * @see com.teldelor.pension.service.account.AccountService#getBenefitBaseBatchStatusData(String)
	 */
	public BenefitBaseBatchStatus getBenefitBaseBatchStatusData(String status)
		throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out =
						(org.omg.CORBA_2_3.portable.OutputStream) this._request(
							"getBenefitBaseBatchStatusData",
							true);
					_out.write_value(
						status,
						(class$java$lang$String != null
							? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					return (BenefitBaseBatchStatus) _in.read_value(
							(class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus != null
								? class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus
								: (class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus =
										class$("com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus"))));
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// The repository id follows the Java-to-IDL mapping of AccountException,
						// so it has to change whenever that class is renamed or moved. Any other
						// id becomes UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
							throw (com.teldelor.pension.service.account.AccountException) _in.read_value(
								(class$com$teldelor$pension$service$account$AccountException != null
									? class$com$teldelor$pension$service$account$AccountException
									: (class$com$teldelor$pension$service$account$AccountException =
											class$("com.teldelor.pension.service.account.AccountException"))));
						else
							throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex2) {
						throw Util.mapSystemException(ex2);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke(
						"getBenefitBaseBatchStatusData",
						(class$com$teldelor$pension$service$account$AccountService != null
							? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService =
									class$("com.teldelor.pension.service.account.AccountService"))));
				if (_so == null)
					continue;
				try {
					return (BenefitBaseBatchStatus) Util.copyObject(
						((com.teldelor.pension.service.account.AccountService) _so.servant).getBenefitBaseBatchStatusData(
							status),
						_orb());
				} catch (Throwable ex3) {
					Throwable exCopy = (Throwable) Util.copyObject(ex3, this._orb());
					// Only the declared AccountException is rethrown as is; everything else is
					// wrapped.
					if (exCopy instanceof AccountException)
						throw (AccountException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	/**
	 * @see com.teldelor.pension.service.account.AccountService#getBusinessParmMap()
	 */
	public java.util.Map getBusinessParmMap()
		throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// With no arguments the request stream is sent straight to _invoke.
					_in =
						(org.omg.CORBA_2_3.portable.InputStream) this._invoke(this._request("getBusinessParmMap", true));
					return (java.util.Map) _in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// This id is the mapped form of
						// com.teldelor.pension.exception.SystemException, not the Java name, and
						// must match what the server writes.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null
										? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException =
												class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex4) {
						throw Util.mapSystemException(ex4);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke(
						"getBusinessParmMap",
						(class$com$teldelor$pension$service$account$AccountService != null
							? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService =
									class$("com.teldelor.pension.service.account.AccountService"))));
				if (_so == null)
					continue;
				try {
					return (java.util.Map) Util.copyObject(
						((com.teldelor.pension.service.account.AccountService) _so.servant).getBusinessParmMap(),
						_orb());
				} catch (Throwable ex5) {
					Throwable exCopy = (Throwable) Util.copyObject(ex5, this._orb());
					// Only the declared SystemException passes through unchanged; any other
					// throwable is wrapped.
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public EJBHome getEJBHome() throws RemoteException {
      try {
        org.omg.CORBA.portable.InputStream $in = null;
        // The loop is exited only by return or throw. A RemarshalException, or a colocated servant
        // that cannot be obtained, goes round again and re-checks locality.
        while(true){
            // Locality is tested on every pass, so a retry may switch between the remote and
            // colocated paths.
            if( !javax.rmi.CORBA.Util.isLocal(this))
            {
                try {
                    try {
                        // Attribute-style getters travel under their IDL names, so getEJBHome is
                        // sent as "_get_EJBHome".
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome",true);                    
                        $in = _invoke($out);
                        return (EJBHome)$in.read_Object (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        // No application exceptions beyond RemoteException are declared, so any
                        // exception that arrives is reported by its repository id as
                        // UnexpectedException.
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // retry the request
                    }
                } catch (SystemException $sysEx) {
                    // CORBA system exceptions are converted into RemoteException subclasses for
                    // the caller.
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                } finally{
                    // This runs on every exit, including retries. $in is still null if the failure
                    // came before any reply stream was obtained.
                    _releaseReply($in);
                }
            } else{
                // The expected type is EJBObject because getEJBHome is declared there rather than
                // on AccountService.
                org.omg.CORBA.portable.ServantObject $so = 
                    _servant_preinvoke("_get_EJBHome",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // A null servant means the local call cannot proceed now. Retrying lets the
                // locality test run again.
                if( $so == null) continue;

                try {
                    // The result is copied so the caller never shares state with the servant,
                    // matching what a remote call would do.
                    return (EJBHome)javax.rmi.CORBA.Util.copyObject(((EJBObject)$so.servant).getEJBHome(),_orb());
                } catch (Throwable ex) {
                    // Exceptions are copied as well, so the caller cannot reach servant-side
                    // objects through them.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
	}
	
	/**
	 * Sends principal and dates and returns the array the service produces. The remote and
	 * colocated paths must stay in step in operation name and argument order.
	 */
	public Date[] getFilteredNYSEClosureDates(CustomerServicePrincipal principal, Date[] dates) throws RemoteException {
      try {
        org.omg.CORBA.portable.InputStream $in = null;

        while(true){
            if( !javax.rmi.CORBA.Util.isLocal(this))
            {
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("getFilteredNYSEClosureDates",true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value (principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value (cast_array(dates), array$Ljava$util$Date != null ? array$Ljava$util$Date : (array$Ljava$util$Date = class$("[Ljava.util.Date;")));
                        $in = _invoke($out);
                        return (java.util.Date[])((InputStream)$in).read_value (array$Ljava$util$Date != null ? array$Ljava$util$Date : (array$Ljava$util$Date = class$("[Ljava.util.Date;")));
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // retry the request
                    }
                } catch (SystemException $sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                } finally{
                    _releaseReply($in);
                }
            } else{
                org.omg.CORBA.portable.ServantObject $so =
                    _servant_preinvoke("getFilteredNYSEClosureDates",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if( $so == null) continue;

                try {
                    // Both arguments are copied in one call so that references shared between them
                    // stay shared in the copies. The servant can modify datesCopy without touching
                    // the caller's array.
                    Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{principal, dates},_orb());
                    CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                    java.util.Date datesCopy[] = (java.util.Date[]) copies[1];
                    // The returned array is copied before being handed back, so the servant keeps
                    // no reference to what the caller receives.
                    return (java.util.Date[])javax.rmi.CORBA.Util.copyObject(((AccountService)$so.servant).getFilteredNYSEClosureDates(principalCopy,datesCopy),_orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
	}

	/**
	 * Same calling pattern as getFilteredNYSEClosureDates. Only the operation name and the servant
	 * method differ.
	 */
	public Date[] getFilteredNYSEClosureDatesIgnoringEmergencyClosure(
			CustomerServicePrincipal principal, Date[] dates)
			throws RemoteException {
      try {
        org.omg.CORBA.portable.InputStream $in = null;

        while(true){
            if( !javax.rmi.CORBA.Util.isLocal(this))
            {
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out = _request("getFilteredNYSEClosureDatesIgnoringEmergencyClosure",true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value (principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value (cast_array(dates), array$Ljava$util$Date != null ? array$Ljava$util$Date : (array$Ljava$util$Date = class$("[Ljava.util.Date;")));
                        $in = _invoke($out);
                        return (java.util.Date[])((InputStream)$in).read_value (array$Ljava$util$Date != null ? array$Ljava$util$Date : (array$Ljava$util$Date = class$("[Ljava.util.Date;")));
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // retry the request
                    }
                } catch (SystemException $sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                } finally{
                    _releaseReply($in);
                }
            } else{
                org.omg.CORBA.portable.ServantObject $so =
                    _servant_preinvoke("getFilteredNYSEClosureDatesIgnoringEmergencyClosure",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if( $so == null) continue;

                try {
                    Object[] copies = javax.rmi.CORBA.Util.copyObjects(new Object[]{principal, dates},_orb());
                    CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                    java.util.Date datesCopy[] = (java.util.Date[]) copies[1];
                    return (java.util.Date[])javax.rmi.CORBA.Util.copyObject(((AccountService)$so.servant).getFilteredNYSEClosureDatesIgnoringEmergencyClosure(principalCopy,datesCopy),_orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
	}

	/**
	 * Returns the handle for this EJB object through the same remote-or-colocated dispatch.
	 */
	public Handle getHandle() throws RemoteException {
      try {
        org.omg.CORBA.portable.InputStream $in = null;
        while(true){
            if( !javax.rmi.CORBA.Util.isLocal(this))
            {
                try {
                    try {
                        // The handle getter travels under its IDL attribute name "_get_handle".
                        org.omg.CORBA.portable.OutputStream $out = _request("_get_handle",true);                    
                        $in = _invoke($out);
                        // Handle is read as an abstract interface because it may arrive either as
                        // an object reference or as a value.
                        return (Handle)((InputStream)$in).read_abstract_interface (class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm){
                        // retry the request
                    }
                } catch (SystemException $sysEx) {
                    throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                } finally{
                    _releaseReply($in);
                }
            } else{
                org.omg.CORBA.portable.ServantObject $so = 
                    _servant_preinvoke("_get_handle",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if( $so == null) continue;

                try {
                    return (Handle)javax.rmi.CORBA.Util.copyObject(((EJBObject)$so.servant).getHandle(),_orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
	}

    /**
     * Both the remote path and the local path copy or marshal arguments and results. Callers
     * therefore get value semantics and never share objects with the servant.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData getLoanRequest(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal inPrincipal, java.lang.String inContractNumber, java.lang.String inSsn, java.lang.String inLoanRequestId) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
      try {
      // The loop restarts the call when a RemarshalException is caught or when _servant_preinvoke
      // returns null. Each pass checks again whether the target is local, so a retry may take the
      // other path.
      while (true) {
        // isLocal is true when the delegate reports the servant lives in this ORB. That allows the
        // IIOP round trip to be skipped.
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The operation name must match what the server dispatches on. The true flag asks
                // for a reply, which this call needs for its result.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLoanRequest",true);
                // Arguments are written in declaration order. The server reads them in the same
                // order, so reordering these writes would corrupt the request.
                _out.write_value(inPrincipal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                _out.write_value(inContractNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(inSsn, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(inLoanRequestId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // _invoke blocks until the reply arrives. It throws ApplicationException for a
                // declared user exception and RemarshalException when the request must be sent
                // again.
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (com.teldelor.pension.service.account.valueobject.LoanRequestData) _in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
            } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                // The exception stream starts with the repository ID string, so it has to be read
                // before the exception value.
                String _id = _in.read_string();
                // Only this exact ID is turned back into AccountException. Any other ID becomes
                // UnexpectedException carrying that ID.
                if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (com.teldelor.pension.service.account.AccountException)_in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                // FALLTHRU
            } finally {
               // This runs on success, on error and on remarshal. _in is still null if the reply
               // stream was never obtained.
               _releaseReply(_in);
            }
          } catch(org.omg.CORBA.SystemException ex) {
            	// CORBA system exceptions are converted to RemoteException subclasses, matching
            	// the RemoteException in the signature.
            	throw Util.mapSystemException(ex);
          }
        } else {
            // A null result means the local servant cannot take this call now, so the loop starts
            // over.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLoanRequest", (class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            if (_so == null)
                continue;
            try {
                // Arguments are copied through the ORB so the servant cannot change objects the
                // caller still holds. The copied values then replace the originals.
                Object[] _param = Util.copyObjects(new Object[]{inPrincipal, inContractNumber, inSsn, inLoanRequestId}, _orb());
                inPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_param[0];
                inContractNumber = (java.lang.String)_param[1];
                inSsn = (java.lang.String)_param[2];
                inLoanRequestId = (java.lang.String)_param[3];
                com.teldelor.pension.service.account.valueobject.LoanRequestData _result;
                _result = ((com.teldelor.pension.service.account.AccountService)_so.servant).getLoanRequest(inPrincipal, inContractNumber, inSsn, inLoanRequestId);
                // The result is copied as well, so the caller gets no reference into the servant's
                // state.
                return (com.teldelor.pension.service.account.valueobject.LoanRequestData)Util.copyObject(_result, _orb());
            } catch(Throwable _ex) {
                // The exception is copied before its type is checked, so the copy is what gets
                // thrown.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.service.account.AccountException)
                    throw (com.teldelor.pension.service.account.AccountException)_exCopy;
                else {
                	// Any exception other than AccountException goes through wrapException rather
                	// than being thrown as it is.
                	throw Util.wrapException(_exCopy);
                }
            } finally {
                // Always pairs with the successful _servant_preinvoke, including when the servant
                // throws.
                _servant_postinvoke(_so);
            }
        }
      }
      } catch (Throwable undeclared$) {
          // Every throwable leaving the loop is passed through rethrow$ before it reaches the
          // caller.
          throw rethrow$(undeclared$);
      }
    }

    /**
     * Works the same way as getLoanRequest, with two extra Date arguments after the three strings.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestPackage getLoanRequestPackage(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal inPrincipal, java.lang.String inContractNumber, java.lang.String inSsn, java.lang.String inLoanId, java.util.Date inLoanSigningDate, java.util.Date inLoanProcessDate) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
      try {
      while (true) {
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLoanRequestPackage",true);
                _out.write_value(inPrincipal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                _out.write_value(inContractNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(inSsn, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(inLoanId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // The two Dates are written after the strings, inLoanSigningDate before inLoanProcessDate, and the server
                // must read them in that order.
                _out.write_value(inLoanSigningDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                _out.write_value(inLoanProcessDate, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (com.teldelor.pension.service.account.valueobject.LoanRequestPackage) _in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage : (class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage = class$("com.teldelor.pension.service.account.valueobject.LoanRequestPackage")));
            } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (com.teldelor.pension.service.account.AccountException)_in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                // FALLTHRU
            } finally {
               _releaseReply(_in);
            }
          } catch(org.omg.CORBA.SystemException ex) {
            	throw Util.mapSystemException(ex);
          }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLoanRequestPackage", (class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            // The loop starts over when no local servant is available.
            if (_so == null)
                continue;
            try {
                // All six arguments are copied in one call, and each array slot is cast back to
                // its parameter's type.
                Object[] _param = Util.copyObjects(new Object[]{inPrincipal, inContractNumber, inSsn, inLoanId, inLoanSigningDate, inLoanProcessDate}, _orb());
                inPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_param[0];
                inContractNumber = (java.lang.String)_param[1];
                inSsn = (java.lang.String)_param[2];
                inLoanId = (java.lang.String)_param[3];
                inLoanSigningDate = (java.util.Date)_param[4];
                inLoanProcessDate = (java.util.Date)_param[5];
                com.teldelor.pension.service.account.valueobject.LoanRequestPackage _result;
                _result = ((com.teldelor.pension.service.account.AccountService)_so.servant).getLoanRequestPackage(inPrincipal, inContractNumber, inSsn, inLoanId, inLoanSigningDate, inLoanProcessDate);
                return (com.teldelor.pension.service.account.valueobject.LoanRequestPackage)Util.copyObject(_result, _orb());
            } catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.service.account.AccountException)
                    throw (com.teldelor.pension.service.account.AccountException)_exCopy;
                else {
                	throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
      }
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
    }

    /**
     * Works the same way as getLoanRequest, with two string arguments instead of three.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestStatusData getLoanRequestStatusData(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractNumber, java.lang.String ssn) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
      try {
      while (true) {
        if (!Util.isLocal(this)) {
          try {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The operation name and the argument order must match the server's side of this
                // call.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLoanRequestStatusData",true);
                _out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                _out.write_value(contractNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(ssn, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                return (com.teldelor.pension.service.account.valueobject.LoanRequestStatusData) _in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestStatusData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestStatusData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestStatusData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestStatusData")));
            } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                _in = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                String _id = _in.read_string();
                // As in the other calls, only this repository ID maps back to AccountException.
                if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (com.teldelor.pension.service.account.AccountException)_in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                else
                    throw new java.rmi.UnexpectedException(_id);
            } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                // FALLTHRU
            } finally {
               _releaseReply(_in);
            }
          } catch(org.omg.CORBA.SystemException ex) {
            	throw Util.mapSystemException(ex);
          }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLoanRequestStatusData", (class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            if (_so == null)
                continue;
            try {
                Object[] _param = Util.copyObjects(new Object[]{principal, contractNumber, ssn}, _orb());
                principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_param[0];
                contractNumber = (java.lang.String)_param[1];
                ssn = (java.lang.String)_param[2];
                com.teldelor.pension.service.account.valueobject.LoanRequestStatusData _result;
                _result = ((com.teldelor.pension.service.account.AccountService)_so.servant).getLoanRequestStatusData(principal, contractNumber, ssn);
                return (com.teldelor.pension.service.account.valueobject.LoanRequestStatusData)Util.copyObject(_result, _orb());
            } catch(Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.service.account.AccountException)
                    throw (com.teldelor.pension.service.account.AccountException)_exCopy;
                else {
                	throw Util.wrapException(_exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
      }
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
    }

    public LoanRequestData getLoanRequestTPA(CustomerServicePrincipal principal, String text1, String text2, String text3) throws RemoteException, AccountException {
        try {
            // The loop runs again in two cases. One is after a RemarshalException. The other is
            // when _servant_preinvoke returns null, and then the next pass re-checks Util.isLocal
            // and may take the remote path.
            while(true) {
                InputStream in;
                if (!Util.isLocal(this)) {
                    in = null;
                    try {
                        try {
                            // The second argument asks for a reply, which is needed because the
                            // method returns a value.
                            OutputStream out = (OutputStream)this._request("getLoanRequestTPA", true);
                            // The arguments must be written in the same order and with the same
                            // types that the server reads them. Reordering them corrupts the call
                            // without any compile error.
                            out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            out.write_value(text1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(text2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(text3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream)this._invoke(out);
                            LoanRequestData data = (LoanRequestData)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                            return data;
                        } catch (ApplicationException appException) {
                            try {
                                in = (InputStream)appException.getInputStream();
                                // The exception's repository id comes first on the stream, and the
                                // exception value follows it.
                                String exceptionId = in.read_string();
                                // The IDL name ends in "Ex" because the Java-to-IDL mapping
                                // replaces a trailing "Exception" in a class name with "Ex". This
                                // string must match the repository id the server writes, or a real
                                // AccountException arrives as UnexpectedException.
                                if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                    throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                                }

                                // Any repository id other than AccountEx is reported with the id
                                // as the message, and the stream is not read any further.
                                throw new UnexpectedException(exceptionId);
                            } catch (SystemException systemException) {
                                // A CORBA failure while reading the exception itself is mapped to
                                // a RemoteException, the same as one raised during the call.
                                throw Util.mapSystemException(systemException);
                            }
                        } catch (RemarshalException remarshal) {
                            // The ORB asked for the request to be sent again.
                            continue;
                        } catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        // The reply stream goes back to the ORB on every exit from the remote
                        // path. The variable stays null when the failure happened before _invoke
                        // or before the exception stream was read.
                        this._releaseReply(in);
                    }
                }

                // This returns null when the servant cannot be used in-process. The local path is
                // then skipped and the loop tries again.
                ServantObject servantObject = this._servant_preinvoke("getLoanRequestTPA", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if (servantObject != null) {
                    try {
                        // The arguments are copied in one call so that references shared between
                        // them stay shared in the copies. This keeps the by-value semantics of a
                        // remote call, so the servant cannot change the caller's objects.
                        Object[] copies = Util.copyObjects(new Object[]{principal, text1, text2, text3}, this._orb());
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                        String text1Copy = (String)copies[1];
                        String text2Copy = (String)copies[2];
                        String text3Copy = (String)copies[3];
                        LoanRequestData servantResult = ((AccountService)servantObject.servant).getLoanRequestTPA(principalCopy, text1Copy, text2Copy, text3Copy);

                        // The result is copied before it is returned so the caller never holds the
                        // servant's own object.
                        return (LoanRequestData)Util.copyObject(servantResult, this._orb());
                    } catch (Throwable thrown) {
                        // The thrown exception is copied just like a return value. An
                        // AccountException is rethrown as declared, and anything else is turned
                        // into its client-side form by Util.wrapException.
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof AccountException) {
                            throw (AccountException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        // Every _servant_preinvoke that returned a servant must be paired with
                        // this call, including when the servant throws.
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This method follows the same protocol as getLoanRequestTPA, with the two Date arguments
     * written after the three strings.
     */
    public LoanRequestPackage getLoanRequestTPAPackage(CustomerServicePrincipal principal, String text1, String text2, String text3, Date date1, Date date2) throws RemoteException, AccountException {
        try {
            while(true) {
                InputStream in;
                if (!Util.isLocal(this)) {
                    in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream)this._request("getLoanRequestTPAPackage", true);
                            out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            out.write_value(text1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(text2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            out.write_value(text3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // The dates go in fourth and fifth place after the strings, matching
                            // the order of the method parameters.
                            out.write_value(date1, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            out.write_value(date2, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            in = (InputStream)this._invoke(out);
                            LoanRequestPackage loanRequestPackage = (LoanRequestPackage)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage : (class$com$teldelor$pension$service$account$valueobject$LoanRequestPackage = class$("com.teldelor.pension.service.account.valueobject.LoanRequestPackage")));
                            return loanRequestPackage;
                        } catch (ApplicationException appException) {
                            try {
                                in = (InputStream)appException.getInputStream();
                                String exceptionId = in.read_string();
                                if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                    throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                                }

                                throw new UnexpectedException(exceptionId);
                            } catch (SystemException systemException) {
                                throw Util.mapSystemException(systemException);
                            }
                        } catch (RemarshalException remarshal) {
                            // The ORB asked for the request to be sent again.
                            continue;
                        } catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        this._releaseReply(in);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("getLoanRequestTPAPackage", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if (servantObject != null) {
                    try {
                        // The six arguments are copied together, so the two dates share one copy
                        // if they are the same object.
                        Object[] copies = Util.copyObjects(new Object[]{principal, text1, text2, text3, date1, date2}, this._orb());
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)copies[0];
                        String text1Copy = (String)copies[1];
                        String text2Copy = (String)copies[2];
                        String text3Copy = (String)copies[3];
                        Date date1Copy = (Date)copies[4];
                        Date date2Copy = (Date)copies[5];
                        LoanRequestPackage servantResult = ((AccountService)servantObject.servant).getLoanRequestTPAPackage(principalCopy, text1Copy, text2Copy, text3Copy, date1Copy, date2Copy);

                        return (LoanRequestPackage)Util.copyObject(servantResult, this._orb());
                    } catch (Throwable thrown) {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof AccountException) {
                            throw (AccountException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public LoanRequestData[] getLoanRequestsForTPA(CustomerServicePrincipal principal) throws RemoteException, AccountException {
        try {
            while(true) {
                InputStream in;
                if (!Util.isLocal(this)) {
                    in = null;
                    try {
                        try {
                            // This operation name follows the Java-to-IDL rule for overloaded
                            // methods, with the parameter type appended after a double underscore.
                            // It must match the name the server dispatches on for this overload.
                            OutputStream out = (OutputStream)this._request("getLoanRequestsForTPA__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal", true);
                            out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            in = (InputStream)this._invoke(out);
                            // The array class is named in its binary form so the whole
                            // LoanRequestData[] is read as a single value.
                            LoanRequestData[] datas = (LoanRequestData[])in.read_value(array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData != null ? array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData : (array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData = class$("[Lcom.teldelor.pension.service.account.valueobject.LoanRequestData;")));
                            return datas;
                        } catch (ApplicationException appException) {
                            try {
                                in = (InputStream)appException.getInputStream();
                                String exceptionId = in.read_string();
                                if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                    throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                                }

                                throw new UnexpectedException(exceptionId);
                            } catch (SystemException systemException) {
                                throw Util.mapSystemException(systemException);
                            }
                        } catch (RemarshalException remarshal) {
                            // The ORB asked for the request to be sent again.
                            continue;
                        } catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    } finally {
                        this._releaseReply(in);
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("getLoanRequestsForTPA__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if (servantObject != null) {
                    try {
                        // With only one argument, copyObject is used here instead of copyObjects,
                        // so there is no cross-argument sharing to preserve.
                        CustomerServicePrincipal principalCopy = (CustomerServicePrincipal)Util.copyObject(principal, this._orb());
                        LoanRequestData[] servantResult = ((AccountService)servantObject.servant).getLoanRequestsForTPA(principalCopy);

                        return (LoanRequestData[])Util.copyObject(servantResult, this._orb());
                    } catch (Throwable thrown) {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof AccountException) {
                            throw (AccountException)copied;
                        }

                        throw Util.wrapException(copied);
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public com.teldelor.pension.service.account.valueobject.LoanRequestData[] getLoanRequestsForTPA(
            CustomerServicePrincipal ___principal, String[] ___ssnsOfParticipants)
            throws java.rmi.RemoteException,
            com.teldelor.pension.service.account.AccountException {

        // Retry loop: each pass re-checks whether the target is local, so a call that cannot be
        // completed on one path is simply attempted again from the top.
        while (true) {

            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    // This operation name must match the one the server dispatches on. Its encoded
                    // form spells out the parameter types, so changing a parameter type means
                    // changing this string on both sides.
                    OutputStream $out = (OutputStream) _request(
                            "getLoanRequestsForTPA__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__org_omg_boxedRMI_CORBA_seq1_WStringValue",
                            true);
                    $out.write_value(___principal,
                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                    : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    // Arguments must be written in the same order the server reads them: principal
                    // first, then the array.
                    $out.write_value(cast_array(___ssnsOfParticipants),
                            array$Ljava$lang$String != null ? array$Ljava$lang$String
                                    : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                    $in = (InputStream) _invoke($out);
                    return (com.teldelor.pension.service.account.valueobject.LoanRequestData[]) $in
                            .read_value(array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData != null ? array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData
                                    : (array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData = class$("[Lcom.teldelor.pension.service.account.valueobject.LoanRequestData;")));
                } catch (ApplicationException $ex) {
                    // The reply holds the exception's repository id first, then its value, so the
                    // id must be read before the value.
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // The Java-to-IDL mapping renames a trailing "Exception" to "Ex", so this id
                    // stands for AccountException. Any other id is reported as UnexpectedException
                    // carrying that id.
                    if (_id
                            .equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                        throw (com.teldelor.pension.service.account.AccountException) $in
                                .read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                                        : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // The ORB has asked for the request to be sent again; looping re-marshals
                    // every argument from scratch.
                    continue;
                } catch (SystemException $ex) {
                    // CORBA system exceptions reach the caller as RemoteException subclasses,
                    // matching the method's throws clause.
                    throw Util.mapSystemException($ex);
                } finally {
                    // Runs on success and on every failure. $in is still null if the call failed
                    // before a reply arrived.
                    _releaseReply($in);
                }
            } else {
                // Local shortcut: the servant is invoked directly in this JVM instead of going
                // over the wire.
                ServantObject $so = _servant_preinvoke(
                        "getLoanRequestsForTPA__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__org_omg_boxedRMI_CORBA_seq1_WStringValue",
                        class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
                                : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                // No servant is available locally right now. Loop again so Util.isLocal is
                // re-checked and the remote path can be taken.
                if ($so == null) {
                    continue;
                }

                try {
                    // Copying keeps pass-by-value semantics, so the servant never shares or
                    // mutates the caller's objects. Copying both arguments in one call keeps any
                    // references they share pointing to the same copy.
                    Object[] $copies = Util.copyObjects(new Object[] {
                            ___principal, ___ssnsOfParticipants }, _orb());
                    CustomerServicePrincipal ___principal_copy = (CustomerServicePrincipal) $copies[0];
                    String[] ___ssnsOfParticipants_copy = (String[]) $copies[1];
                    // The result is copied as well, so the caller's array is independent of
                    // anything the servant keeps.
                    com.teldelor.pension.service.account.valueobject.LoanRequestData[] $result = (com.teldelor.pension.service.account.valueobject.LoanRequestData[]) Util
                            .copyObject(((AccountService) $so.servant)
                                    .getLoanRequestsForTPA(
                                            ___principal_copy,
                                            ___ssnsOfParticipants_copy), _orb());
                    return $result;
                } catch (Throwable $ex) {
                    // The exception is also copied before it is rethrown. Only AccountException
                    // passes through unchanged; everything else goes through Util.wrapException.
                    $ex = (Throwable) Util.copyObject($ex, _orb());

                    if ($ex instanceof AccountException)
                        throw (AccountException) $ex;
                    else
                        throw Util.wrapException($ex);
                } finally {
                    // Every successful preinvoke must be paired with a postinvoke, whether the
                    // call returns or throws.
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Same remote/local dispatch as getLoanRequestsForTPA, with three arguments. Here the plain
     * operation name is used.
     */
    public LoanScenarioParticipant[] getLoanScenarios(
            CustomerServicePrincipal ___customerServicePrincipal,
            String ___planNumber, String ___ssn) throws RemoteException,
            AccountException {

        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream) _request(
                            "getLoanScenarios", true);
                    $out.write_value(___customerServicePrincipal,
                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                    : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    // Plan number and ssn are written in this fixed order; the server reads them
                    // back in the same order.
                    $out.write_value(___planNumber, (class$java$lang$String != null) ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")));
                    $out.write_value(___ssn, (class$java$lang$String != null) ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")));
                    $in = (InputStream) _invoke($out);
                    return (com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant[]) $in
                            .read_value(array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant != null ? array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant
                                    : ((array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant = class$("[Lcom.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;"))));
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                        throw (com.teldelor.pension.service.account.AccountException) $in
                                .read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                                        : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    continue;
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke(
                        "getLoanScenarios",
                        class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
                                : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if ($so == null) {
                    continue;
                }

                try {
                    // Copied together for the same aliasing reason as in getLoanRequestsForTPA.
                    Object[] $copies = Util.copyObjects(new Object[] {
                            ___customerServicePrincipal, ___planNumber, ___ssn },
                            _orb());
                    CustomerServicePrincipal ___customerServicePrincipal_copy = (CustomerServicePrincipal) $copies[0];
                    String ___planNumber_copy = (String) $copies[1];
                    String ___ssn_copy = (String) $copies[2];
                    com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant[] $result = (com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant[]) Util
                            .copyObject(
                                    ((AccountService) $so.servant)
                                            .getLoanScenarios(
                                                    ___customerServicePrincipal_copy,
                                                    ___planNumber_copy,
                                                    ___ssn_copy), _orb());
                    return $result;
                } catch (Throwable $ex) {
                    $ex = (Throwable) Util.copyObject($ex, _orb());
                    if ($ex instanceof AccountException)
                        throw (AccountException) $ex;
                    else
                        throw Util.wrapException($ex);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * This method declares no application exceptions, so every ApplicationException reply becomes
     * UnexpectedException.
     */
    public AvailabilityStatus getNYSEAvailabilityStatusAsOf(
            java.util.Date asOfDateTime, boolean active)
            throws java.rmi.RemoteException {

        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream) _request(
                            "getNYSEAvailabilityStatusAsOf", true);
                    $out
                            .write_value(
                                    asOfDateTime,
                                    (class$java$util$Date != null) ? class$java$util$Date
                                            : (class$java$util$Date = class$("java.util.Date")));
                    // The primitive is written with its own stream method and needs no class
                    // lookup.
                    $out.write_boolean(active);
                    $in = (InputStream) _invoke($out);
                    return (com.teldelor.pension.service.account.entity.AvailabilityStatus) $in
                            .read_value(class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus
                                    : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // No repository id is checked here, because none is expected.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    continue;
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke(
                        "getNYSEAvailabilityStatusAsOf",
                        class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
                                : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if ($so == null) {
                    continue;
                }

                try {
                    // Only the Date is copied. The boolean is a primitive and cannot be shared or
                    // mutated by the servant.
                    java.util.Date asOfDateTime_copy = (java.util.Date) Util
                            .copyObject(asOfDateTime, _orb());
                    com.teldelor.pension.service.account.entity.AvailabilityStatus $result = (com.teldelor.pension.service.account.entity.AvailabilityStatus) Util
                            .copyObject(
                                    ((AccountService) $so.servant)
                                            .getNYSEAvailabilityStatusAsOf(
                                                    asOfDateTime_copy, active),
                                    _orb());
                    return $result;
                } catch (Throwable $ex) {
                    $ex = (Throwable) Util.copyObject($ex, _orb());
                    // Any exception, including runtime ones, is converted by Util.wrapException,
                    // since the signature allows only RemoteException.
                    throw Util.wrapException($ex);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

	/**
	 * The loop repeats the whole call after a remarshal request or when no local servant could be
	 * obtained.
	 */
	public Date[] getNextNBusinessDates(Date date, int count) throws RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The operation name must match the remote operation exactly, and true
							// means a reply is expected.
							OutputStream out = (OutputStream) _request("getNextNBusinessDates", true);
							out.write_value(date, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
							// count is sent as a 32-bit IDL long, the same width as a Java int.
							out.write_long(count);
							in = (InputStream) _invoke(out);
							return (Date[]) in.read_value(array$Ljava$util$Date != null ? array$Ljava$util$Date : (array$Ljava$util$Date = class$("[Ljava.util.Date;")));
						}
						catch(ApplicationException $x) {
							in = (InputStream) $x.getInputStream();
							// The reply starts with the repository id of the exception the server
							// raised. No application exceptions are declared, so any of them is
							// reported as unexpected.
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch(RemarshalException $x) {
							// The ORB asked for the request to be sent again, for example after a
							// forward, so the request is rebuilt from the start.
							continue;
						}
						finally {
							// Runs on every path, including when in is still null because the
							// invoke failed.
							_releaseReply(in);
						}
					}
					catch(SystemException _ex) {
						// CORBA system exceptions reach the caller as RemoteException.
						throw Util.mapSystemException(_ex);
					}
				}
				ServantObject so = _servant_preinvoke("getNextNBusinessDates", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				// The object may no longer be local, so the loop checks again and may take the
				// remote path.
				if(so == null) {
					continue;
				}
				try {
					// The argument is copied so the local call keeps pass-by-value semantics. The
					// servant cannot change the caller's Date.
					Date date0 = (Date)Util.copyObject(date, _orb());
					Date[] result = ((AccountService)so.servant).getNextNBusinessDates(date0, count);
					// The result is copied too, so the caller never shares the servant's array or
					// Date objects.
					return (Date[])Util.copyObject(result, _orb());
				}
				catch(Throwable ex) {
					// The exception is copied before wrapping for the same reason, so the caller
					// does not hold the servant's own instance.
					Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(ex2);
				}
				finally {
					// Must pair with the preinvoke above on every path, even when the servant
					// throws.
					_servant_postinvoke(so);
				}
			}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public Date getNextNYSEClosureDate(CustomerServicePrincipal principal) throws RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request("getNextNYSEClosureDate", true);
							out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
							in = (InputStream) _invoke(out);
							return (Date) in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						}
						catch(ApplicationException $x) {
							in = (InputStream) $x.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch(RemarshalException $x) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch(SystemException _ex) {
						throw Util.mapSystemException(_ex);
					}
				}
				ServantObject so = _servant_preinvoke("getNextNYSEClosureDate", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if(so == null) {
					continue;
				}
				try {
					// The parameter is replaced by its copy so that the servant only sees the
					// copy.
					principal = (CustomerServicePrincipal)Util.copyObject(principal, _orb());
					Date result = ((AccountService)so.servant).getNextNYSEClosureDate(principal);
					return (Date)Util.copyObject(result, _orb());
				}
				catch(Throwable ex) {
					Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(ex2);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public Date getNextAPOLLODowntime(CustomerServicePrincipal principal) throws RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request("getNextAPOLLODowntime", true);
							out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
							in = (InputStream) _invoke(out);
							return (Date) in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						}
						catch(ApplicationException $x) {
							in = (InputStream) $x.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch(RemarshalException $x) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch(SystemException _ex) {
						throw Util.mapSystemException(_ex);
					}
				}
				ServantObject so = _servant_preinvoke("getNextAPOLLODowntime", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if(so == null) {
					continue;
				}
				try {
					principal = (CustomerServicePrincipal)Util.copyObject(principal, _orb());
					Date result = ((AccountService)so.servant).getNextAPOLLODowntime(principal);
					return (Date)Util.copyObject(result, _orb());
				}
				catch(Throwable ex) {
					Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(ex2);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public Date getNextAPOLLOUptime(CustomerServicePrincipal principal) throws RemoteException {
		try {
			while(true) {
				if(!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request("getNextAPOLLOUptime", true);
							out.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
							in = (InputStream) _invoke(out);
							return (Date) in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						}
						catch(ApplicationException $x) {
							in = (InputStream) $x.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						}
						catch(RemarshalException $x) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch(SystemException _ex) {
						throw Util.mapSystemException(_ex);
					}
				}
				ServantObject so = _servant_preinvoke("getNextAPOLLOUptime", class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if(so == null) {
					continue;
				}
				try {
					principal = (CustomerServicePrincipal)Util.copyObject(principal, _orb());
					Date result = ((AccountService)so.servant).getNextAPOLLOUptime(principal);
					return (Date)Util.copyObject(result, _orb());
				}
				catch(Throwable ex) {
					Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(ex2);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    public Date getNextNYSEClosureDateIgnoringEmergencyClosure(CustomerServicePrincipal principal)
        throws RemoteException {
        // The loop ends only by return or throw. A RemarshalException, or a servant that cannot be
        // used in-process, sends control back here so the call is retried on whichever path
        // applies at that moment.
        while (true) {
            // The local/remote choice is made again on every pass, so a retry can switch paths.
            if (!Util.isLocal(this)) {
                InputStream input = null;

                try {
                    try {
                        // This operation name has to match the name the server-side tie dispatches
                        // on. The true flag asks for a reply.
                        OutputStream output =
                            (OutputStream)_request("getNextNYSEClosureDateIgnoringEmergencyClosure",
                                true);

                        // Arguments are marshalled in declared order. The server reads them back
                        // in that same order.
                        output.write_value(principal,
                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null) ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal =
                                class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
                                : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);

                        input = (InputStream)_invoke(output);

                        return (Date)input.read_value((class$java$util$Date == null) ? (class$java$util$Date =
                                class$("java.util.Date")) : class$java$util$Date);
                    } catch (ApplicationException exception) {
                        input = (InputStream)exception.getInputStream();
                        // The method declares only RemoteException, so any application exception
                        // from the server is unexpected here. Its repository id becomes the
                        // message.
                        String id = input.read_string();

                        throw new UnexpectedException(id);
                    } catch (RemarshalException exception) {
                        // The ORB asked for the request to be sent again, for example after a
                        // location forward. The loop builds a fresh request.
                        continue;
                    } finally {
                        // input is still null if the failure came before a reply arrived. The
                        // reply is released on every exit, including continue.
                        _releaseReply(input);
                    }
                } catch (SystemException exception) {
                    // This converts CORBA system exceptions into the matching RemoteException
                    // subclasses for callers of the interface.
                    throw Util.mapSystemException(exception);
                }
            } else {
                ServantObject servantobject =
                    _servant_preinvoke("getNextNYSEClosureDateIgnoringEmergencyClosure",
                        (class$com$teldelor$pension$service$account$AccountService == null) ? (class$com$teldelor$pension$service$account$AccountService =
                            class$("com.teldelor.pension.service.account.AccountService"))
                            : class$com$teldelor$pension$service$account$AccountService);

                // A null result means the servant cannot be used in-process right now. The next
                // pass re-checks isLocal and may take the remote path.
                if (servantobject == null) {
                    continue;
                }

                try {
                    CustomerServicePrincipal customerserviceprincipal =
                        (CustomerServicePrincipal)Util.copyObject(principal, _orb());
                    // The result is copied so that later changes made by the servant do not reach
                    // the caller.
                    return (Date)Util.copyObject(((AccountService)servantobject.servant)
                            .getNextNYSEClosureDateIgnoringEmergencyClosure(customerserviceprincipal),
                            _orb());
                } catch (Throwable throwable) {
                    // Anything the servant throws is copied as well. It is then converted to the
                    // exception form a remote caller would see.
                    throwable = (Throwable)Util.copyObject(throwable, _orb());

                    throw Util.wrapException(throwable);
                } finally {
                    // This is always paired with the successful _servant_preinvoke above, whether
                    // the call returns or throws.
                    _servant_postinvoke(servantobject);
                }
            }
        }
    }

    public ParticipantDataValueObject getParticipantDataValueObject(
        CustomerServicePrincipal principal, String contractId) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream input = null;

                try {
                    try {
                        // An overloaded method is sent under a mangled name that carries its
                        // parameter types, with String shown as CORBA_WStringValue. This keeps it
                        // apart from the three-argument overload, so the suffix must stay in step
                        // with the signature.
                        OutputStream output =
                            (OutputStream)_request("getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue",
                                true);

                        output.write_value(principal,
                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null) ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal =
                                class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
                                : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                        output.write_value(contractId,
                            (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String"))
                                : class$java$lang$String);

                        input = (InputStream)_invoke(output);

                        return (ParticipantDataValueObject)input.read_value((class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject == null) ? (class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject =
                                class$("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject"))
                                : class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject);
                    } catch (ApplicationException exception) {
                        input = (InputStream)exception.getInputStream();
                        String id = input.read_string();

                        throw new UnexpectedException(id);
                    } catch (RemarshalException exception) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (SystemException exception) {
                    throw Util.mapSystemException(exception);
                }
            } else {
                ServantObject servantobject =
                    _servant_preinvoke("getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue",
                        (class$com$teldelor$pension$service$account$AccountService == null) ? (class$com$teldelor$pension$service$account$AccountService =
                            class$("com.teldelor.pension.service.account.AccountService"))
                            : class$com$teldelor$pension$service$account$AccountService);

                if (servantobject == null) {
                    continue;
                }

                try {
                    CustomerServicePrincipal customerserviceprincipal;
                    String contractIdCopy;
                    // All arguments are copied in one call so that aliasing between them is kept.
                    // If the same object is passed twice, both copies are one object.
                    Object copies[] =
                        Util.copyObjects(new Object[] { principal, contractId }, _orb());
                    customerserviceprincipal = (CustomerServicePrincipal)copies[0];
                    contractIdCopy = (String)copies[1];

                    return (ParticipantDataValueObject)Util.copyObject(((AccountService)servantobject.servant)
                            .getParticipantDataValueObject(customerserviceprincipal, contractIdCopy), _orb());
                } catch (Throwable throwable) {
                    throwable = (Throwable)Util.copyObject(throwable, _orb());

                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        }
    }

    /**
     * This is the three-argument overload. It has its own mangled operation name, with one more
     * CORBA_WStringValue suffix than the two-argument form.
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
        CustomerServicePrincipal principal, String contractId, String systemId)
        throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream input = null;

                try {
                    try {
                        OutputStream output =
                            (OutputStream)_request("getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue",
                                true);

                        output.write_value(principal,
                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null) ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal =
                                class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
                                : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                        output.write_value(contractId,
                            (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String"))
                                : class$java$lang$String);
                        // systemId follows contractId. Both are sent as String values in the order
                        // the signature declares them.
                        output.write_value(systemId,
                            (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String"))
                                : class$java$lang$String);

                        input = (InputStream)_invoke(output);

                        return (ParticipantDataValueObject)input.read_value((class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject == null) ? (class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject =
                                class$("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject"))
                                : class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject);
                    } catch (ApplicationException exception) {
                        input = (InputStream)exception.getInputStream();
                        String id = input.read_string();

                        throw new UnexpectedException(id);
                    } catch (RemarshalException exception) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (SystemException exception) {
                    throw Util.mapSystemException(exception);
                }
            } else {
                ServantObject servantobject =
                    _servant_preinvoke("getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue",
                        (class$com$teldelor$pension$service$account$AccountService == null) ? (class$com$teldelor$pension$service$account$AccountService =
                            class$("com.teldelor.pension.service.account.AccountService"))
                            : class$com$teldelor$pension$service$account$AccountService);

                if (servantobject == null) {
                    continue;
                }

                try {
                    CustomerServicePrincipal customerserviceprincipal;
                    String contractIdCopy;
                    String systemIdCopy;
                    // The three arguments are copied together, so the copies keep their aliasing.
                    // They are read back by position in the order they were placed in the array.
                    Object copies[] =
                        Util.copyObjects(new Object[] { principal, contractId, systemId }, _orb());
                    customerserviceprincipal = (CustomerServicePrincipal)copies[0];
                    contractIdCopy = (String)copies[1];
                    systemIdCopy = (String)copies[2];

                    return (ParticipantDataValueObject)Util.copyObject(((AccountService)servantobject.servant)
                            .getParticipantDataValueObject(customerserviceprincipal, contractIdCopy, systemIdCopy),
                            _orb());
                } catch (Throwable throwable) {
                    throwable = (Throwable)Util.copyObject(throwable, _orb());

                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        }
    }

    /**
     * Fetches a participant's data through the remote or local path. isLoanHoldings travels as a
     * primitive in both paths.
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
            CustomerServicePrincipal customerServicePrincipal,
            String contractNumber, String participantId, boolean isLoanHoldings)
            throws java.rmi.RemoteException {
        try {
            // repeats the call when the ORB asks for a remarshal or no local servant is available
            while (true) {
                if (javax.rmi.CORBA.Util.isLocal(this)) {
                    // This operation name spells out the parameter types, unlike the bare names of
                    // the other two operations. It must match the name the server dispatches on,
                    // and the remote branch below sends the same string, so both must change
                    // together.
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__boolean",
                            class$com$teldelor$pension$service$account$AccountService != null
                                    ? class$com$teldelor$pension$service$account$AccountService
                                    : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));

                    // A null servant object means the local call cannot go ahead. The loop starts
                    // over and checks isLocal again.
                    if (so == null)
                        continue;
                    try {
                        AccountService self = (AccountService) so.servant;
                        java.lang.Object[] _args = new java.lang.Object[3];

                        _args[0] = customerServicePrincipal;
                        _args[1] = contractNumber;
                        _args[2] = participantId;

                        // The three object arguments are copied in one call, so the servant gets
                        // copies and cannot change the caller's objects, as with a remote call.
                        // isLoanHoldings is a primitive and needs no copy.
                        _args = javax.rmi.CORBA.Util
                                .copyObjects(_args, _orb());

                        // The copies replace the parameters before the servant call, so these
                        // casts must follow the order used to fill the array.
                        customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _args[0];
                        contractNumber = (java.lang.String) _args[1];
                        participantId = (java.lang.String) _args[2];

                        // The result is copied too, so the caller never shares state with the
                        // servant.
                        ParticipantDataValueObject $result = (ParticipantDataValueObject) javax.rmi.CORBA.Util
                                .copyObject(
                                        self
                                                .getParticipantDataValueObject(
                                                        customerServicePrincipal,
                                                        contractNumber,
                                                        participantId,
                                                        isLoanHoldings),
                                        _orb());
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        // With no application exception declared here, every throwable from the
                        // servant, once copied, leaves through Util.wrapException.
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                                .copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // This must run once for every servant object obtained, including when the
                        // servant throws.
                        _servant_postinvoke(so);
                    }
                } else {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__boolean",
                                    true);

                            // Arguments are written in parameter order, and the receiving side
                            // reads them back in that order. Reordering either side corrupts the
                            // call.
                            _out
                                    .write_value(
                                            customerServicePrincipal,
                                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null
                                                    ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                                    : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                            _out.write_value(contractNumber,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));
                            _out.write_value(participantId,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));
                            // The flag is written as a raw boolean, not as a value with a type.
                            _out.write_boolean(isLoanHoldings);

                            // The request was created expecting a response, so this waits for the
                            // reply stream.
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                            ParticipantDataValueObject $result = (ParticipantDataValueObject) _in
                                    .read_value(class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject != null ? class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject
                                            : (class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject = class$("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            // An application exception reply starts with a repository id. This
                            // method declares none, so any id becomes an UnexpectedException
                            // carrying that id.
                            _in = (org.omg.CORBA_2_3.portable.InputStream) ex
                                    .getInputStream();
                            java.lang.String _id = _in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                            // The ORB asked for the request to be sent again. The loop builds a
                            // fresh request and rewrites every argument.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions, such as communication failures, are mapped to
                        // RemoteException subtypes.
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // This runs on every exit. _in is still null if the request failed before
                        // a reply arrived.
                        _releaseReply(_in);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // Every throwable leaving the loop, declared or not, goes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same call pattern as above, but AccountException is declared and passed through to the
     * caller.
     */
    public ParticipantGiflData getParticipantGiflDetails(
            String contractNumber, String participantId)
            throws java.rmi.RemoteException,
            com.teldelor.pension.service.account.AccountException {
        try {
            // repeats the call when the ORB asks for a remarshal or no local servant is available
            while (true) {
                if (javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "getParticipantGiflDetails",
                            class$com$teldelor$pension$service$account$AccountService != null
                                    ? class$com$teldelor$pension$service$account$AccountService
                                    : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));

                    if (so == null)
                        continue;
                    try {
                        AccountService self = (AccountService) so.servant;
                        ParticipantGiflData $result = (ParticipantGiflData) javax.rmi.CORBA.Util
                                .copyObject(
                                        self.getParticipantGiflDetails(
                                                contractNumber, participantId),
                                        _orb());
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                                .copyObject(ex, _orb());
                        // AccountException is the only checked exception rethrown as is. Any other
                        // throwable is wrapped.
                        if (exCopy instanceof AccountException)
                            throw (AccountException) exCopy;

                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                } else {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getParticipantGiflDetails", true);

                            _out.write_value(contractNumber,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));
                            _out.write_value(participantId,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));

                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                            ParticipantGiflData $result = (ParticipantGiflData) _in
                                    .read_value(class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData != null ? class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData
                                            : (class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData = class$("com.teldelor.pension.service.account.valueobject.ParticipantGiflData")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) ex
                                    .getInputStream();
                            java.lang.String _id = _in.read_string();
                            // The id must equal the one the server writes for AccountException.
                            // Only then is the exception read from the stream. Any other id
                            // becomes an UnexpectedException.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (com.teldelor.pension.service.account.AccountException) _in
                                        .read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                                                : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same call pattern and exception handling as getParticipantGiflDetails, returning a
     * GiflMarketValue.
     */
    public GiflMarketValue getParticipantGiflMarketValue(
            String contractNumber, String participantId)
            throws com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException {
        try {
            // repeats the call when the ORB asks for a remarshal or no local servant is available
            while (true) {
                if (javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "getParticipantGiflMarketValue",
                            class$com$teldelor$pension$service$account$AccountService != null
                                    ? class$com$teldelor$pension$service$account$AccountService
                                    : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));

                    if (so == null)
                        continue;
                    try {
                        AccountService self = (AccountService) so.servant;
                        GiflMarketValue $result = (GiflMarketValue) javax.rmi.CORBA.Util
                                .copyObject(self
                                        .getParticipantGiflMarketValue(
                                                contractNumber, participantId),
                                        _orb());
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                                .copyObject(ex, _orb());
                        if (exCopy instanceof AccountException)
                            throw (AccountException) exCopy;

                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                } else {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getParticipantGiflMarketValue", true);

                            _out.write_value(contractNumber,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));
                            _out.write_value(participantId,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));

                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                            GiflMarketValue $result = (GiflMarketValue) _in
                                    .read_value(class$com$teldelor$pension$service$account$valueobject$GiflMarketValue != null ? class$com$teldelor$pension$service$account$valueobject$GiflMarketValue
                                            : (class$com$teldelor$pension$service$account$valueobject$GiflMarketValue = class$("com.teldelor.pension.service.account.valueobject.GiflMarketValue")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) ex
                                    .getInputStream();
                            java.lang.String _id = _in.read_string();
                            // Must stay equal to the id checked in getParticipantGiflDetails,
                            // since both decode the same exception.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (com.teldelor.pension.service.account.AccountException) _in
                                        .read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                                                : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  public boolean getParticipantGiflStatusFromApollo (java.lang.String contractNumber, java.lang.String participantId) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
  {
    try
      {
        // The loop ends only by return or throw. A remarshal request or a missing local servant
        // starts the call again from the top.
        while (true)
          {
            // isLocal is checked on every pass, so a retried call can switch between the remote
            // and local paths.
            if (!javax.rmi.CORBA.Util.isLocal(this))
              {
                try
                  {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                      {
                        // The operation name must match the name the server side dispatches on.
                        // The true flag asks for a reply, which this call needs for its result.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantGiflStatusFromApollo", true);
                        // Arguments are written in parameter order, and the server reads them back
                        // in that same order. Reordering or retyping either write breaks the call.
                        $out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $out.write_value(participantId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // The result is a primitive boolean, so it is read directly and not as a
                        // value type.
                        boolean $result = $in.read_boolean();
                        return $result;
                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        // The reply starts with the repository id of the thrown exception. Under
                        // the Java-to-IDL mapping a name ending in "Exception" becomes "Ex", which
                        // is why AccountException is matched by this id. Any other id becomes an
                        // UnexpectedException.
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                          throw (com.teldelor.pension.service.account.AccountException) $in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                        else
                          throw new java.rmi.UnexpectedException(_id);
                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {
                        // The ORB asks for the request to be sent again, for example after being
                        // forwarded to another location. The loop rebuilds and resends it.
                        continue;
                      }
                    finally
                      {
                        // $in is still null if _invoke threw before a reply arrived. The reply is
                        // released on every exit, including return.
                        _releaseReply($in);
                      }
                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {
                    // CORBA system exceptions are turned into RemoteException subclasses, so
                    // callers see only RMI exception types.
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                  }
              } // end non-local
            else
              {
                // Asks the ORB for the colocated servant and checks that it implements
                // AccountService.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getParticipantGiflStatusFromApollo", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));

                // no local servant available: try the call again
                if ($so == null)
                  {
                    // With no servant handed out, the call is retried. The next pass may take the
                    // remote path.
                    continue;
                  }

                try
                  {
                    // Strings are immutable and the result is a primitive, so nothing here is
                    // copied.
                    return ((AccountService)$so.servant).getParticipantGiflStatusFromApollo(contractNumber, participantId);
                  }
                catch (java.lang.Throwable $ex)
                  {
                    // The exception is copied through the ORB so the caller never shares an object
                    // with the servant, as it would not over the wire.
                    $ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    // Only the declared application exception is rethrown as is. Every other
                    // throwable goes through wrapException.
                    if ($ex instanceof com.teldelor.pension.service.account.AccountException)                throw (com.teldelor.pension.service.account.AccountException) $ex;
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                  }
                finally
                  {
                    // Runs after every local call, whether it returned or threw, to end the
                    // preinvoke.
                    _servant_postinvoke($so);
                  }

              } // end local
          } // end while
      }
    catch (java.lang.Throwable thrown)
      {
        // Every throwable from either path passes through rethrow$ before leaving the method.
        throw rethrow$(thrown);
      }
  } // getParticipantGiflStatusFromApollo

  /**
   * This operation declares no application exception. Any ApplicationException reply therefore
   * becomes an UnexpectedException carrying the repository id.
   */
  public java.lang.String getParticipantId (java.lang.String contractNumber, java.lang.String ssn) throws java.rmi.RemoteException
  {
    try
      {
        while (true)
          {
            if (!javax.rmi.CORBA.Util.isLocal(this))
              {
                try
                  {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                      {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantId", true);
                        $out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $out.write_value(ssn, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        java.lang.String $result = (java.lang.String) $in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        return $result;
                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {
                        continue;
                      }
                    finally
                      {
                        _releaseReply($in);
                      }
                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                  }
              } // end non-local
            else
              {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getParticipantId", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));

                // no local servant available: try the call again
                if ($so == null)
                  {
                    continue;
                  }

                try
                  {
                    // Both arguments and the result are Strings, so no copies are made on the
                    // local path.
                    return ((AccountService)$so.servant).getParticipantId(contractNumber, ssn);
                  }
                catch (java.lang.Throwable $ex)
                  {
                    $ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                  }
                finally
                  {
                    _servant_postinvoke($so);
                  }

              } // end local
          } // end while
      }
    catch (java.lang.Throwable thrown)
      {
        throw rethrow$(thrown);
      }
  } // getParticipantId

  /**
   * Unlike the String-only calls, this one passes a principal value object and a BigDecimal. On
   * the local path those arguments are copied before the servant sees them.
   */
  public com.teldelor.pension.service.account.valueobject.ParticipantLoanModel getParticipantLoanModel (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractNumber, java.lang.String participantId, java.math.BigDecimal loanAmount) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
  {
    try
      {
        while (true)
          {
            if (!javax.rmi.CORBA.Util.isLocal(this))
              {
                try
                  {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                      {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantLoanModel", true);
                        $out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        $out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $out.write_value(participantId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $out.write_value(loanAmount, (class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = _AccountService_Stub.class$("java.math.BigDecimal")));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        com.teldelor.pension.service.account.valueobject.ParticipantLoanModel $result = (com.teldelor.pension.service.account.valueobject.ParticipantLoanModel) $in.read_value((class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel != null) ? class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel : (class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.ParticipantLoanModel")));
                        return $result;
                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                          throw (com.teldelor.pension.service.account.AccountException) $in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                        else
                          throw new java.rmi.UnexpectedException(_id);
                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {
                        continue;
                      }
                    finally
                      {
                        _releaseReply($in);
                      }
                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                  }
              } // end non-local
            else
              {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getParticipantLoanModel", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));

                // no local servant available: try the call again
                if ($so == null)
                  {
                    continue;
                  }

                try
                  {
                    {
                      java.lang.Object $__principal = (java.lang.Object)principal;
                      java.lang.Object $__contractNumber = (java.lang.Object)contractNumber;
                      java.lang.Object $__participantId = (java.lang.Object)participantId;
                      java.lang.Object $__loanAmount = (java.lang.Object)loanAmount;
                      // All four arguments are copied in one copyObjects call. That way,
                      // references shared between them stay shared in the copies, as they would
                      // after one remote marshalling. Changes the servant makes to the principal
                      // do not reach the caller's object.
                      java.lang.Object[] $__args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {$__principal, $__contractNumber, $__participantId, $__loanAmount}, _orb());
                      principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)$__args[0];
                      contractNumber = (java.lang.String)$__args[1];
                      participantId = (java.lang.String)$__args[2];
                      loanAmount = (java.math.BigDecimal)$__args[3];
                      com.teldelor.pension.service.account.valueobject.ParticipantLoanModel $__result = ((AccountService)$so.servant).getParticipantLoanModel(principal, contractNumber, participantId, loanAmount);
                      // The result is copied too, so the caller and the servant never hold the
                      // same ParticipantLoanModel.
                      return (com.teldelor.pension.service.account.valueobject.ParticipantLoanModel)javax.rmi.CORBA.Util.copyObject(($__result), _orb());
                    }
                  }
                catch (java.lang.Throwable $ex)
                  {
                    $ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    // AccountException is the only checked application exception passed through.
                    // Anything else is wrapped as a RemoteException.
                    if ($ex instanceof com.teldelor.pension.service.account.AccountException)                throw (com.teldelor.pension.service.account.AccountException) $ex;
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                  }
                finally
                  {
                    _servant_postinvoke($so);
                  }

              } // end local
          } // end while
      }
    catch (java.lang.Throwable thrown)
      {
        throw rethrow$(thrown);
      }
  } // getParticipantLoanModel

  public com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory getParticipantStatementHistory (java.lang.String contractNumber, java.lang.String participantId, int months) throws java.rmi.RemoteException
  {
    try
      {
        while (true)
          {
            if (!javax.rmi.CORBA.Util.isLocal(this))
              {
                try
                  {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                      {
                        // The operation name carries the parameter types, which the Java-to-IDL
                        // mapping does for overloaded methods. The server must dispatch on exactly
                        // this name, on both the remote and local paths.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__long", true);
                        $out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $out.write_value(participantId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        // The Java int is sent as an IDL long, which is 32 bits, so the full int
                        // range of months is carried unchanged.
                        $out.write_long(months);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory $result = (com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory) $in.read_value((class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory != null) ? class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory : (class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory")));
                        return $result;
                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {
                        continue;
                      }
                    finally
                      {
                        _releaseReply($in);
                      }
                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                  }
              } // end non-local
            else
              {
                // The same mangled name is used for the local lookup as for the remote request.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__long", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));

                // no local servant available: try the call again
                if ($so == null)
                  {
                    continue;
                  }

                try
                  {
                    {
                      // The arguments are Strings and an int, so only the returned history is
                      // copied.
                      com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory $__result = ((AccountService)$so.servant).getParticipantStatementHistory(contractNumber, participantId, months);
                      return (com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory)javax.rmi.CORBA.Util.copyObject(($__result), _orb());
                    }
                  }
                catch (java.lang.Throwable $ex)
                  {
                    $ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                  }
                finally
                  {
                    _servant_postinvoke($so);
                  }

              } // end local
          } // end while
      }
    catch (java.lang.Throwable thrown)
      {
        throw rethrow$(thrown);
      }
  } // getParticipantStatementHistory

    public ParticipantStatementHistory getParticipantStatementHistory(String firstKey, String secondKey, Date fromDate, Date toDate)
        throws RemoteException
    {
        try
        {
            // Loops until a path returns or throws. A remarshal request or an unavailable local
            // servant restarts the whole call.
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = null;
                        try
                        {
                            // The suffix encodes the parameter types and must match the operation
                            // name the server dispatches on.
                            _output = (OutputStream)_request("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__java_util_Date__java_util_Date", true);
                            // Arguments must be written in the same order the server reads them:
                            // firstKey, secondKey, fromDate, toDate.
                            _output.write_value(firstKey, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            _output.write_value(secondKey, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            _output.write_value(fromDate, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
                            _output.write_value(toDate, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
                            _input = (InputStream)_invoke(_output);
                            return (ParticipantStatementHistory)_input.read_value(class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory == null ? (class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory = class$("com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory")) : class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory);
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // This method declares no application exception, so any user exception
                            // is reported as UnexpectedException carrying its repository id.
                            _input = (InputStream)applicationexception.getInputStream();
                            String repositoryId = _input.read_string();
                            throw new UnexpectedException(repositoryId);
                        }
                        catch(RemarshalException remarshal)
                        {
                            // The ORB asked for the request to be sent again; the loop builds a
                            // fresh request.
                            continue;
                        }
                        finally
                        {
                            // Runs on every exit, including the continue, so the reply stream is
                            // released before a retry.
                            _releaseReply(_input);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        // Converts the CORBA system exception into the matching RemoteException.
                        throw Util.mapSystemException(systemexception);
                    }
                }
                // A null servant means the local call cannot go ahead; the loop starts over.
                ServantObject servantobject = _servant_preinvoke("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__java_util_Date__java_util_Date", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);
                if(servantobject == null)
                    continue;
                try
                {
                    // Arguments are copied in one call so the servant cannot change the caller's
                    // objects, and an object passed twice (e.g. the same Date as fromDate and
                    // toDate) stays a single shared copy.
                    Object copies[] = Util.copyObjects(new Object[] {firstKey, secondKey, fromDate, toDate}, _orb());
                    // The result is copied too, so caller and servant never share it.
                    return (ParticipantStatementHistory)Util.copyObject(((AccountService)servantobject.servant).getParticipantStatementHistory((String)copies[0], (String)copies[1], (Date)copies[2], (Date)copies[3]), _orb());
                }
                catch(Throwable thrown)
                {
                    // The exception is copied for the same reason before it is turned into the
                    // client-side exception.
                    Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                    throw Util.wrapException(copied);
                }
                finally
                {
                    // Must pair with every successful _servant_preinvoke.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            // passes any exception on unchanged, checked or not
            throw rethrow$(undeclared$);
        }
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    org.omg.CORBA.portable.InputStream _input = null;
                    try
                    {
                        try
                        {
                            // getPrimaryKey maps to a read of the primaryKey attribute. The result
                            // is typed Object, so it comes back as an any.
                            _input = _invoke(_request("_get_primaryKey", true));
                            return Util.readAny(_input);
                        }
                        catch(ApplicationException applicationexception)
                        {
                            _input = applicationexception.getInputStream();
                            String repositoryId = _input.read_string();
                            throw new UnexpectedException(repositoryId);
                        }
                        catch(RemarshalException remarshal)
                        {
                            continue;
                        }
                        finally
                        {
                            _releaseReply(_input);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                // Dispatched against EJBObject, the interface that declares getPrimaryKey.
                ServantObject servantobject = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                if(servantobject == null)
                    continue;
                try
                {
                    // There are no arguments to copy; only the returned key is copied.
                    Object primaryKey = ((EJBObject)servantobject.servant).getPrimaryKey();
                    return Util.copyObject(primaryKey, _orb());
                }
                catch(Throwable thrown)
                {
                    Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                    throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            // passes any exception on unchanged, checked or not
            throw rethrow$(undeclared$);
        }
    }

    public String getProductId(CustomerServicePrincipal principal, String firstKey, String secondKey)
        throws AccountException, RemoteException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    InputStream _input = null;
                    try
                    {
                        OutputStream _output = null;
                        try
                        {
                            _output = (OutputStream)_request("getProductId", true);
                            _output.write_value(principal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                            _output.write_value(firstKey, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            _output.write_value(secondKey, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            _input = (InputStream)_invoke(_output);
                            return (String)_input.read_value(class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        }
                        catch(ApplicationException applicationexception)
                        {
                            _input = (InputStream)applicationexception.getInputStream();
                            String repositoryId = _input.read_string();
                            // AccountException is the only declared application exception and is
                            // recognised by its repository id. Any other id becomes
                            // UnexpectedException.
                            if(repositoryId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            {
                                AccountException accountexception = (AccountException)_input.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
                                throw accountexception;
                            } else
                            {
                                throw new UnexpectedException(repositoryId);
                            }
                        }
                        catch(RemarshalException remarshal)
                        {
                            continue;
                        }
                        finally
                        {
                            _releaseReply(_input);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                ServantObject servantobject = _servant_preinvoke("getProductId", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);
                if(servantobject == null)
                    continue;
                try
                {
                    Object copies[] = Util.copyObjects(new Object[] {principal, firstKey, secondKey}, _orb());
                    return ((AccountService)servantobject.servant).getProductId((CustomerServicePrincipal)copies[0], (String)copies[1], (String)copies[2]);
                }
                catch(Throwable thrown)
                {
                    Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
                    // AccountException is rethrown as the declared checked exception; anything
                    // else is wrapped.
                    if(copied instanceof AccountException)
                        throw (AccountException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            // passes any exception on unchanged, checked or not
            throw rethrow$(undeclared$);
        }
    }
	
public RetirementEngineLoanData[] getRetirementEngineLoanData(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal $param_CustomerServicePrincipal_1 ,
                    java.lang.String $param_String_2 ,
                    java.lang.String $param_String_3 )
        throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
    try {
        // The loop only lets a RemarshalException or a null servant restart the call from the top.
        // Every other path returns or throws.
        while(true) {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        _request("getRetirementEngineLoanData", true);
                    {
                        org.omg.CORBA_2_3.portable.OutputStream org_omg_CORBA_2_3_portable_OutputStream = (org.omg.CORBA_2_3.portable.OutputStream)out;
                        // Parameters are written in declaration order and the server reads them in
                        // that order, so reordering breaks the call. The Class argument is looked
                        // up on first use and kept in the static field below.
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_CustomerServicePrincipal_1, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_String_2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_String_3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    }
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The type passed must be the array class so that read_value yields a
                    // RetirementEngineLoanData[].
                    RetirementEngineLoanData[] $result =
                        (RetirementEngineLoanData[])in.read_value(array$Lcom$teldelor$pension$retirementengine$util$RetirementEngineLoanData != null ? array$Lcom$teldelor$pension$retirementengine$util$RetirementEngineLoanData : (array$Lcom$teldelor$pension$retirementengine$util$RetirementEngineLoanData = class$("[Lcom.teldelor.pension.retirementengine.util.RetirementEngineLoanData;")));
                                        return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    // An application exception reply starts with its repository id string, and
                    // that id decides which Java exception is rebuilt.
                    String _id = in.read_string();
                    // This id must match what the server writes for AccountException. Any other id
                    // surfaces as UnexpectedException carrying the id.
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                        com.teldelor.pension.service.account.AccountException _ex = (com.teldelor.pension.service.account.AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        throw _ex;
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // The ORB asked for the request to be sent again, so the loop builds a fresh
                    // request instead of reusing this output stream.
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system errors are turned into RemoteException subclasses by
                // Util.mapSystemException.
                throw Util.mapSystemException(ex);
            } finally {
                // Runs on every exit, including when in is still null because no reply was read.
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getRetirementEngineLoanData",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null) {
                // preinvoke may return null when the servant cannot be used locally. The next pass
                // re-checks isLocal and may take the remote path instead.
                continue;
            } // end if
            try {
                // Arguments are copied through the ORB so the servant gets pass-by-value, as in a
                // remote call, and cannot change the caller's objects.
                Object[] args = Util.copyObjects(new Object[] {
                    $param_CustomerServicePrincipal_1,
                    $param_String_2,
                    $param_String_3                }, _orb());
                AccountService targetOp = (AccountService) so.servant;
                com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
                java.lang.String contractNumber = (java.lang.String) args[1];
                java.lang.String ssn = (java.lang.String) args[2];
                RetirementEngineLoanData[] $result = targetOp.getRetirementEngineLoanData(principal, contractNumber, ssn);
                // The result is copied for the same reason before it reaches the caller.
                return (RetirementEngineLoanData[])Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                // The exception is copied too. Only AccountException keeps its type, and anything
                // else goes through Util.wrapException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
                    throw (com.teldelor.pension.service.account.AccountException)exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Must run on every exit to pair with _servant_preinvoke, including when the
                // servant throws.
                _servant_postinvoke(so);
            }
        }
        } // end while
    } catch (Throwable undeclared$) {
        // Anything thrown above, declared or not, is passed to rethrow$.
        throw rethrow$(undeclared$);
    }
    }

/**
 * Same remote and local pattern as getRetirementEngineLoanData, with a single
 * RetirementEngineOutput as the result.
 */
public RetirementEngineOutput getRetirementIncomeData(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal $param_CustomerServicePrincipal_1 ,
                    java.lang.String $param_String_2 ,
                    java.lang.String $param_String_3 )
        throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
    try {
        while(true) {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        _request("getRetirementIncomeData", true);
                    {
                        org.omg.CORBA_2_3.portable.OutputStream org_omg_CORBA_2_3_portable_OutputStream = (org.omg.CORBA_2_3.portable.OutputStream)out;
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_CustomerServicePrincipal_1, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_String_2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_String_3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    }
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    RetirementEngineOutput $result =
                        (RetirementEngineOutput)in.read_value(class$com$teldelor$pension$service$account$valueobject$RetirementEngineOutput != null ? class$com$teldelor$pension$service$account$valueobject$RetirementEngineOutput : (class$com$teldelor$pension$service$account$valueobject$RetirementEngineOutput = class$("com.teldelor.pension.service.account.valueobject.RetirementEngineOutput")));
                                        return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = in.read_string();
                    // Only AccountException is rebuilt from the reply; other ids become
                    // UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                        com.teldelor.pension.service.account.AccountException _ex = (com.teldelor.pension.service.account.AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        throw _ex;
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getRetirementIncomeData",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null) {
                continue;
            } // end if
            try {
                Object[] args = Util.copyObjects(new Object[] {
                    $param_CustomerServicePrincipal_1,
                    $param_String_2,
                    $param_String_3                }, _orb());
                AccountService targetOp = (AccountService) so.servant;
                com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal inPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
                java.lang.String inContractNumber = (java.lang.String) args[1];
                java.lang.String inSsn = (java.lang.String) args[2];
                RetirementEngineOutput $result = targetOp.getRetirementIncomeData(inPrincipal, inContractNumber, inSsn);
                // The result is copied before return so the caller never shares the servant's
                // object.
                return (RetirementEngineOutput)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
                    throw (com.teldelor.pension.service.account.AccountException)exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
        } // end while
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }

/**
 * Same pattern with an int and a String. Only RemoteException is declared, so no application
 * exception is rebuilt.
 */
public CachedRowSetImpl getStpSubmissionEnrollmemtsForApolloUpload(int $param_int_1 ,
                    java.lang.String $param_String_2 )
        throws java.rmi.RemoteException {
    try {
        while(true) {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        _request("getStpSubmissionEnrollmemtsForApolloUpload", true);
                    {
                        org.omg.CORBA_2_3.portable.OutputStream org_omg_CORBA_2_3_portable_OutputStream = (org.omg.CORBA_2_3.portable.OutputStream)out;
                        // The int is written as a CORBA long, which is 32 bits, and it must stay
                        // the first value written.
                        org_omg_CORBA_2_3_portable_OutputStream.write_long($param_int_1);
                        org_omg_CORBA_2_3_portable_OutputStream.write_value($param_String_2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    }
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    CachedRowSetImpl $result =
                        (CachedRowSetImpl)in.read_value(class$com$sun$rowset$CachedRowSetImpl != null ? class$com$sun$rowset$CachedRowSetImpl : (class$com$sun$rowset$CachedRowSetImpl = class$("com.sun.rowset.CachedRowSetImpl")));
                                        return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    // No application exception is declared, so every such reply becomes
                    // UnexpectedException carrying its id.
                    String _id = in.read_string();throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getStpSubmissionEnrollmemtsForApolloUpload",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null) {
                continue;
            } // end if
            try {
                // The int and the String reach the servant without copying. An int is a primitive
                // and a String cannot be changed, so the caller's values stay as they were.
                AccountService targetOp = (AccountService) so.servant;
                CachedRowSetImpl $result = targetOp.getStpSubmissionEnrollmemtsForApolloUpload($param_int_1, $param_String_2);
                return (CachedRowSetImpl)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Nothing is declared besides RemoteException, so every throwable from the servant
                // is wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
        } // end while
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
    }
    public byte[] getTPALoanAmortizationSchedulePDF(CustomerServicePrincipal customerServicePrincipal, LoanScenarioTPA tpaLoanReq)
        throws java.rmi.RemoteException, AccountException
    {
        try
        {
        do
        {
            // Util.isLocal decides the path again on every pass, so a retried call may take the
            // other branch.
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // The true flag means a reply is expected, so _invoke blocks for it.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("getTPALoanAmortizationSchedulePDF", true);
                    // Arguments go out in parameter order. The server reads them back in that same
                    // order, so reordering these writes corrupts the request.
                    _os.write_value(customerServicePrincipal, _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    _os.write_value(tpaLoanReq, _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanScenarioTPA != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanScenarioTPA : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanScenarioTPA = class$("com.teldelor.pension.service.account.valueobject.LoanScenarioTPA")));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // "[B" is the JVM name of byte[], so the reply is read back as a byte array
                    // value.
                    return (byte[])_is.read_value(_AccountService_Stub.array$B != null ? _AccountService_Stub.array$B : (_AccountService_Stub.array$B = class$("[B")));
                }
                catch(ApplicationException _ex)
                {
                    // The reply stream holds the exception's repository ID first and then the
                    // exception value, so the ID must be read before read_value.
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Under the Java-to-IDL mapping a name ending in "Exception" gets the ID
                    // suffix "Ex". AccountException therefore arrives as "AccountEx", and this
                    // must match exactly.
                    if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)_is.read_value(_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountException : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex)
                {
                    // the ORB asks for the request to be sent again
                    continue;
                }
                catch(org.omg.CORBA.SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    // _is is still null if the request failed before a reply arrived.
                    _releaseReply(_is);
                }
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTPALoanAmortizationSchedulePDF", _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            // A null servant means the local call cannot go ahead now, so the loop starts over
            // instead of failing.
            if(_so == null)
                continue;
            try
            {
                // Both arguments are copied in one call so that references shared between them
                // stay shared in the copies. This keeps pass-by-value behaviour even within one
                // process.
                java.lang.Object _arguments[] = Util.copyObjects(new java.lang.Object[] {customerServicePrincipal, tpaLoanReq}, _orb());
                // The result is copied too, so the caller never holds the servant's own array.
                return (byte[])Util.copyObject(((AccountService)_so.servant).getTPALoanAmortizationSchedulePDF((CustomerServicePrincipal)_arguments[0], (LoanScenarioTPA)_arguments[1]), _orb());
            }
            catch(Throwable _ex)
            {
                // The exception is copied for the same reason. Only AccountException, which the
                // method declares, is rethrown as is. Anything else is wrapped for the caller.
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                if(_exception instanceof AccountException)
                    throw (AccountException)_exception;
                else
                    throw Util.wrapException(_exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    public boolean isAPOLLOAvailable(CustomerServicePrincipal customerServicePrincipal)
        throws java.rmi.RemoteException
    {
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("isAPOLLOAvailable", true);
                    _os.write_value(customerServicePrincipal, _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    return _is.read_boolean();
                }
                catch(ApplicationException _ex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // This method declares no application exceptions, so every repository ID that
                    // arrives here is unexpected.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex)
                {
                    // the ORB asks for the request to be sent again
                    continue;
                }
                catch(org.omg.CORBA.SystemException _ex)
                {
                    // CORBA system exceptions become RemoteException subclasses for the caller.
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isAPOLLOAvailable", _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if(_so == null)
                continue;
            try
            {
                Object customerServicePrincipal_copy = Util.copyObject(customerServicePrincipal, _orb());
                java.lang.Object _arguments[] = new java.lang.Object[1];
                _arguments[0] = customerServicePrincipal_copy;
                return ((AccountService)_so.servant).isAPOLLOAvailable((CustomerServicePrincipal)_arguments[0]);
            }
            catch(Throwable _ex)
            {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                // With no declared checked exception, every local failure goes through
                // wrapException.
                throw Util.wrapException(_exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    public boolean isEmployeeFullyEnrolled(int contractNumber, BigDecimal userProfileID)
        throws com.teldelor.pension.exception.SystemException, DAOException, java.rmi.RemoteException
    {
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("isEmployeeFullyEnrolled", true);
                    // IDL long is 32 bits, the same width as Java int, so contractNumber is
                    // written directly.
                    _os.write_long(contractNumber);
                    _os.write_value(userProfileID, _AccountService_Stub.class$java$math$BigDecimal != null ? _AccountService_Stub.class$java$math$BigDecimal : (_AccountService_Stub.class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    return _is.read_boolean();
                }
                catch(ApplicationException _ex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // The package segment "exception" is an IDL keyword, so the mapped ID escapes
                    // it as "_exception". SystemException arrives as "SystemEx".
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (com.teldelor.pension.exception.SystemException)_is.read_value(_AccountService_Stub.class$com$teldelor$pension$exception$SystemException != null ? _AccountService_Stub.class$com$teldelor$pension$exception$SystemException : (_AccountService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    // This is a separate if. A SystemEx ID has already thrown above, so the else
                    // only applies when neither ID matches.
                    if(_id.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
                        throw (DAOException)_is.read_value(_AccountService_Stub.class$com$pelrofen$dao$DAOException != null ? _AccountService_Stub.class$com$pelrofen$dao$DAOException : (_AccountService_Stub.class$com$pelrofen$dao$DAOException = class$("com.pelrofen.dao.DAOException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex)
                {
                    // the ORB asks for the request to be sent again
                    continue;
                }
                catch(org.omg.CORBA.SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isEmployeeFullyEnrolled", _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if(_so == null)
                continue;
            try
            {
                // Only the BigDecimal is copied. The int is a primitive and is passed as is.
                Object userProfileID_copy = Util.copyObject(userProfileID, _orb());
                return ((AccountService)_so.servant).isEmployeeFullyEnrolled(contractNumber, (BigDecimal)userProfileID_copy);
            }
            catch(Throwable _ex)
            {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                // SystemException and DAOException are both declared, so they reach the caller
                // unwrapped. The order of the checks matters only if one type extends the other.
                if(_exception instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)_exception;
                if(_exception instanceof DAOException)
                    throw (DAOException)_exception;
                else
                    throw Util.wrapException(_exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    public boolean isIdentical(EJBObject obj)
        throws java.rmi.RemoteException
    {
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
                    // The EJBObject is sent as a remote object reference, not by value. That is
                    // why the plain CORBA streams are enough here.
                    Util.writeRemoteObject(_os, obj);
                    _is = _invoke(_os);
                    return _is.read_boolean();
                }
                catch(ApplicationException _ex)
                {
                    _is = _ex.getInputStream();
                    String _id = _is.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex)
                {
                    // the ORB asks for the request to be sent again
                    continue;
                }
                catch(org.omg.CORBA.SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            // isIdentical is declared on EJBObject, so the local servant is requested for that
            // type rather than AccountService.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", _AccountService_Stub.class$javax$ejb$EJBObject != null ? _AccountService_Stub.class$javax$ejb$EJBObject : (_AccountService_Stub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(_so == null)
                continue;
            try
            {
                Object obj_copy = Util.copyObject(obj, _orb());
                return ((EJBObject)_so.servant).isIdentical((EJBObject)obj_copy);
            }
            catch(Throwable _ex)
            {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

	public com.teldelor.pension.service.account.valueobject.AccountUpdateData mergeAccountUpdateTransaction(String transactionToken,
			com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
			com.teldelor.pension.service.account.valueobject.AccountUpdateData inputData) throws java.rmi.RemoteException,
			com.teldelor.pension.service.account.AccountException {
		// isLocal is true only when the target is in this ORB. The else branch skips marshalling
		// but still copies values.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				// The true flag asks the ORB to expect a reply. This call is never one-way.
				OutputStream out = (OutputStream) _request("mergeAccountUpdateTransaction", true);
				// The write order must match the parameter order of the remote method. The server
				// reads the arguments back positionally.
				out.write_value(transactionToken, (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
						: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
				out.write_value(inputData, (class$com$teldelor$pension$service$account$valueobject$AccountUpdateData != null ? class$com$teldelor$pension$service$account$valueobject$AccountUpdateData
						: (class$com$teldelor$pension$service$account$valueobject$AccountUpdateData = class$("com.teldelor.pension.service.account.valueobject.AccountUpdateData"))));
				in = (InputStream) _invoke(out);
				return (com.teldelor.pension.service.account.valueobject.AccountUpdateData) in
						.read_value((class$com$teldelor$pension$service$account$valueobject$AccountUpdateData != null ? class$com$teldelor$pension$service$account$valueobject$AccountUpdateData
								: (class$com$teldelor$pension$service$account$valueobject$AccountUpdateData = class$("com.teldelor.pension.service.account.valueobject.AccountUpdateData"))));
			} catch (ApplicationException __ex) {
				try {
					in = (InputStream) __ex.getInputStream();
					// An application exception reply starts with the repository ID string, ahead
					// of the exception value. It must be read first to know what to unmarshal.
					String __typeId = in.read_string();
					// Only this repository ID maps back to AccountException. Any other ID is
					// surfaced as UnexpectedException carrying the ID text.
					if (__typeId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException) in
								.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
										: (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
					} else
						throw new UnexpectedException(__typeId);
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} catch (RemarshalException __rm) {
				// A RemarshalException tells the stub to resend. This recursive call rebuilds the
				// whole request and has no retry limit.
				return mergeAccountUpdateTransaction(transactionToken, principal, inputData);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				// Runs on success and on failure. in is still null if the request failed before a
				// reply arrived.
				_releaseReply(in);
			}
		} // end remote block
		else {
			ServantObject so = _servant_preinvoke("mergeAccountUpdateTransaction",
					(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
			// A null servant means local dispatch is not possible right now. Re-entering the
			// method runs the isLocal check again.
			if (so == null)
				return mergeAccountUpdateTransaction(transactionToken, principal, inputData);
			try {
				// The arguments are copied in one call so that, even in-process, the servant never
				// sees the caller's own objects.
				Object copies[] = Util.copyObjects(new Object[] { transactionToken, principal, inputData }, _orb());
				transactionToken = (String) copies[0];
				principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) copies[1];
				inputData = (com.teldelor.pension.service.account.valueobject.AccountUpdateData) copies[2];
				// The result is copied too, so the caller cannot alter objects the servant still
				// holds.
				return (com.teldelor.pension.service.account.valueobject.AccountUpdateData) Util.copyObject(
						((AccountService) so.servant).mergeAccountUpdateTransaction(transactionToken, principal, inputData), _orb());
			} catch (Throwable ex) {
				// The thrown exception is copied like any other value. AccountException passes
				// through as the declared checked exception; anything else goes through
				// Util.wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				// Every successful _servant_preinvoke is paired with this release, whatever the
				// outcome of the call.
				_servant_postinvoke(so);
			}
		}
	}

	public com.teldelor.pension.service.account.valueobject.LoanRequestData mergeLoanRequestTPAApprovalTransactionApproval(
			String inTransactionToken, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal inPrincipal, boolean inIsApproved,
			java.math.BigDecimal contractLoanLimit, String inApproveSignatory, java.util.Date inSignedDate, String userRole, String userId, String comments)
			throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request("mergeLoanRequestTPAApprovalTransactionApproval", true);
				out.write_value(inTransactionToken, (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(inPrincipal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
						: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
				// Primitive booleans are written directly and need no class descriptor.
				out.write_boolean(inIsApproved);
				out.write_value(contractLoanLimit, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
				out.write_value(inApproveSignatory, (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(inSignedDate, (class$java$util$Date != null ? class$java$util$Date
						: (class$java$util$Date = class$("java.util.Date"))));
				out.write_value(userRole, (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(userId, (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(comments, (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				in = (InputStream) _invoke(out);
				return (com.teldelor.pension.service.account.valueobject.LoanRequestData) in
						.read_value((class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData
								: (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"))));
			} catch (ApplicationException __ex) {
				try {
					in = (InputStream) __ex.getInputStream();
					String __typeId = in.read_string();
					if (__typeId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException) in
								.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
										: (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
					} else
						throw new UnexpectedException(__typeId);
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} catch (RemarshalException __rm) {
				return mergeLoanRequestTPAApprovalTransactionApproval(inTransactionToken, inPrincipal, inIsApproved, contractLoanLimit, inApproveSignatory, inSignedDate, userRole, userId,
						comments);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} // end remote block
		else {
			ServantObject so = _servant_preinvoke("mergeLoanRequestTPAApprovalTransactionApproval",
					(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
			if (so == null)
				return mergeLoanRequestTPAApprovalTransactionApproval(inTransactionToken, inPrincipal, inIsApproved, contractLoanLimit, inApproveSignatory, inSignedDate, userRole, userId,
						comments);
			try {
				// inIsApproved is a primitive boolean and is left out of the copy array, so indexes shift
				// after inPrincipal. copies[2] is contractLoanLimit, and copies[7] is comments.
				Object copies[] = Util.copyObjects(new Object[] { inTransactionToken, inPrincipal, contractLoanLimit, inApproveSignatory, inSignedDate, userRole, userId, comments },
						_orb());
				inTransactionToken = (String) copies[0];
				inPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) copies[1];
				contractLoanLimit = (java.math.BigDecimal) copies[2];
				inApproveSignatory = (String) copies[3];
				inSignedDate = (java.util.Date) copies[4];
				userRole = (String) copies[5];
				userId = (String) copies[6];
				comments = (String) copies[7];
				return (com.teldelor.pension.service.account.valueobject.LoanRequestData) Util.copyObject(
						((AccountService) so.servant).mergeLoanRequestTPAApprovalTransactionApproval(inTransactionToken, inPrincipal, inIsApproved,
								contractLoanLimit, inApproveSignatory, inSignedDate, userRole, userId, comments), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	public com.teldelor.pension.service.account.valueobject.LoanRequestData mergeLoanRequestTPAApprovalTransactionLoanInfo(
			String inTransactionToken, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal inPrincipal,
			java.math.BigDecimal inAmount, int inTerm, java.math.BigDecimal inInterestRate, java.math.BigDecimal inFee, String inUserRoleType,
			String inUserTypeId) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request("mergeLoanRequestTPAApprovalTransactionLoanInfo", true);
				out.write_value(inTransactionToken, (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(inPrincipal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
						: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
				out.write_value(inAmount, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
				// An IDL long is 32 bits, which is why the Java int goes out through write_long.
				// The server must read it at this same position.
				out.write_long(inTerm);
				out.write_value(inInterestRate, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
				out.write_value(inFee, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal
						: (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
				out.write_value(inUserRoleType, (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				out.write_value(inUserTypeId, (class$java$lang$String != null ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String"))));
				in = (InputStream) _invoke(out);
				return (com.teldelor.pension.service.account.valueobject.LoanRequestData) in
						.read_value((class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData
								: (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"))));
			} catch (ApplicationException __ex) {
				try {
					in = (InputStream) __ex.getInputStream();
					String __typeId = in.read_string();
					if (__typeId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException) in
								.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
										: (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
					} else
						throw new UnexpectedException(__typeId);
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			} catch (RemarshalException __rm) {
				return mergeLoanRequestTPAApprovalTransactionLoanInfo(inTransactionToken, inPrincipal, inAmount, inTerm, inInterestRate, inFee, inUserRoleType, inUserTypeId);
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} // end remote block
		else {
			ServantObject so = _servant_preinvoke("mergeLoanRequestTPAApprovalTransactionLoanInfo",
					(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
			if (so == null)
				return mergeLoanRequestTPAApprovalTransactionLoanInfo(inTransactionToken, inPrincipal, inAmount, inTerm, inInterestRate, inFee, inUserRoleType, inUserTypeId);
			try {
				// The int inTerm is left out of the copy array, so copies[3] is inInterestRate and copies[6]
				// is inUserTypeId.
				Object copies[] = Util.copyObjects(new Object[] { inTransactionToken, inPrincipal, inAmount, inInterestRate, inFee, inUserRoleType, inUserTypeId }, _orb());
				inTransactionToken = (String) copies[0];
				inPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) copies[1];
				inAmount = (java.math.BigDecimal) copies[2];
				inInterestRate = (java.math.BigDecimal) copies[3];
				inFee = (java.math.BigDecimal) copies[4];
				inUserRoleType = (String) copies[5];
				inUserTypeId = (String) copies[6];
				return (com.teldelor.pension.service.account.valueobject.LoanRequestData) Util
						.copyObject(
								((AccountService) so.servant).mergeLoanRequestTPAApprovalTransactionLoanInfo(inTransactionToken,
										inPrincipal, inAmount, inTerm, inInterestRate, inFee, inUserRoleType, inUserTypeId), _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

    /**
     * Sends eight arguments. The three ints go out as primitives; the five object arguments go out
     * as values and are the only ones copied on the local path.
     */
    @Override
    public LoanRequestData mergeLoanRequestTPAApprovalTransactionRepayment(String contractNumber, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerServicePrincipal, int loanRequestId, BigDecimal nextPaymentAmount, int transactionHistoryId, int loanRequestOperationId, BigDecimal fees, String messages) throws java.rmi.RemoteException ,com.teldelor.pension.service.account.AccountException{
        // The loop exists only for retries. Every normal exit is a return or a throw. A pass
        // repeats when the ORB asks for a remarshal, or when no local servant could be obtained.
        while (true) {
            // Checked on every pass, so a retry after a failed local dispatch can fall through to
            // the remote path.
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The true flag means a reply is expected, so _invoke blocks for the result or
                    // for an exception.
                    OutputStream out = (OutputStream)this._request("mergeLoanRequestTPAApprovalTransactionRepayment",true);
                    // The write order must match the order the server reads the parameters.
                    // Swapping two arguments of the same type, such as the two BigDecimals, would
                    // not fail; it would silently swap their values.
                    out.write_value(contractNumber,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(customerServicePrincipal,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    // Java int maps to IDL long (32 bits), so write_long carries the full int
                    // range unchanged.
                    out.write_long(loanRequestId);
                    out.write_value(nextPaymentAmount,class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    out.write_long(transactionHistoryId);
                    out.write_long(loanRequestOperationId);
                    out.write_value(fees,class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    out.write_value(messages,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream)_invoke(out);
                    // The class tells the stream which value type to expect. A null reply is
                    // returned as null.
                    return (LoanRequestData)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                } catch(ApplicationException e) {
                    try {
                        in = (InputStream)e.getInputStream();
                        String _id = in.read_string();
                        // The reply body starts with the repository id of the thrown exception.
                        // Only AccountException's id is recognised; any other id becomes
                        // UnexpectedException carrying that id, which is a RemoteException.
                        if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            AccountException exc = (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            throw exc;
                        } else throw new UnexpectedException(_id);
                    } catch(SystemException ee) {
                        // A system error while reading the exception body is reported like any
                        // other transport failure.
                        throw javax.rmi.CORBA.Util.mapSystemException(ee);
                    }
                } catch(RemarshalException e) {
                    // The ORB asked for the request to be resent, for example after a forward. The
                    // loop rebuilds the request from the start with the same arguments.
                    continue;
                } catch(SystemException e) {
                    // Turns CORBA system exceptions into the matching RemoteException subtype so
                    // callers only see the declared exceptions.
                    throw javax.rmi.CORBA.Util.mapSystemException(e);
                } finally {
                    // Runs on every exit from the remote path. in is still null if the call failed
                    // before a reply arrived.
                    this._releaseReply(in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("mergeLoanRequestTPAApprovalTransactionRepayment",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                // A null means local dispatch is not possible right now. The loop checks isLocal
                // again and may go remote.
                if(_so == null) continue;
                try {
                    // Holds only the reference-typed arguments. loanRequestId,
                    // transactionHistoryId and loanRequestOperationId are primitives and are
                    // passed as they are. The array indexes must match the casts that follow.
                    Object _os[] = new Object[5];
                    _os[0] = contractNumber;
                    _os[1] = customerServicePrincipal;
                    _os[2] = nextPaymentAmount;
                    _os[3] = fees;
                    _os[4] = messages;
                    // Copied as one group so that two arguments sharing one object still share one
                    // copy, and the servant cannot change the caller's objects.
                    java.lang.Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(_os,_orb());
                    contractNumber = (String)_arg_copies[0];
                    customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_arg_copies[1];
                    nextPaymentAmount = (BigDecimal)_arg_copies[2];
                    fees = (BigDecimal)_arg_copies[3];
                    messages = (String)_arg_copies[4];
                    // The result is copied too, so the caller does not hold a reference into
                    // servant state.
                    return (LoanRequestData)javax.rmi.CORBA.Util.copyObject(((AccountService)_so.servant).mergeLoanRequestTPAApprovalTransactionRepayment(contractNumber,customerServicePrincipal,loanRequestId,nextPaymentAmount,transactionHistoryId,loanRequestOperationId,fees,messages),_orb());
                } catch(Throwable ex) {
                    // Any throwable from the servant is copied first so it shares no state with
                    // the servant side.
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    // The declared application exception is rethrown as it is, matching what the
                    // remote path produces from the IDL id.
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) throw (com.teldelor.pension.service.account.AccountException)exCopy;
                    // Everything else is turned into its client-side form, so local and remote
                    // calls fail the same way.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Must pair with the successful _servant_preinvoke on every exit, including
                    // exceptions.
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same protocol as the repayment call. Here the only primitive is hasOutstandingLoans, so
     * seven of the eight arguments are copied on the local path.
     */
    @Override
    public LoanRequestData mergeLoanRequestTPAApprovalTransactionVestedMoney(String contractNumber, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerServicePrincipal, BigDecimal vestedEEAmount, BigDecimal fees, boolean hasOutstandingLoans, com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType[] loansMoneyTypes, String contractPrimaryKey, String contractIdentifier) throws java.rmi.RemoteException ,com.teldelor.pension.service.account.AccountException{
        while (true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("mergeLoanRequestTPAApprovalTransactionVestedMoney",true);
                    out.write_value(contractNumber,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(customerServicePrincipal,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out.write_value(vestedEEAmount,class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    out.write_value(fees,class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    // Written as an IDL boolean. Its place between fees and the money-type array
                    // must match the server's read order.
                    out.write_boolean(hasOutstandingLoans);
                    // The array is sent as a single value of the array class, so its element order
                    // is kept and a null array stays null.
                    out.write_value(cast_array(loansMoneyTypes),array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestMoneyType != null ? array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestMoneyType : (array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestMoneyType = class$("[Lcom.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;")));
                    out.write_value(contractPrimaryKey,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(contractIdentifier,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream)_invoke(out);
                    return (LoanRequestData)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                } catch(ApplicationException e) {
                    try {
                        in = (InputStream)e.getInputStream();
                        String _id = in.read_string();
                        if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            AccountException exc = (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            throw exc;
                        } else throw new UnexpectedException(_id);
                    } catch(SystemException ee) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ee);
                    }
                } catch(RemarshalException e) {
                    continue;
                } catch(SystemException e) {
                    throw javax.rmi.CORBA.Util.mapSystemException(e);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("mergeLoanRequestTPAApprovalTransactionVestedMoney",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if(_so == null) continue;
                try {
                    // Seven slots: every argument except the boolean hasOutstandingLoans. Slot 4
                    // holds the array, and it is copied along with its elements.
                    Object _os[] = new Object[7];
                    _os[0] = contractNumber;
                    _os[1] = customerServicePrincipal;
                    _os[2] = vestedEEAmount;
                    _os[3] = fees;
                    _os[4] = loansMoneyTypes;
                    _os[5] = contractPrimaryKey;
                    _os[6] = contractIdentifier;
                    java.lang.Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(_os,_orb());
                    contractNumber = (String)_arg_copies[0];
                    customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_arg_copies[1];
                    vestedEEAmount = (BigDecimal)_arg_copies[2];
                    fees = (BigDecimal)_arg_copies[3];
                    loansMoneyTypes = (com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType[])_arg_copies[4];
                    contractPrimaryKey = (String)_arg_copies[5];
                    contractIdentifier = (String)_arg_copies[6];
                    return (LoanRequestData)javax.rmi.CORBA.Util.copyObject(((AccountService)_so.servant).mergeLoanRequestTPAApprovalTransactionVestedMoney(contractNumber,customerServicePrincipal,vestedEEAmount,fees,hasOutstandingLoans,loansMoneyTypes,contractPrimaryKey,contractIdentifier),_orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) throw (com.teldelor.pension.service.account.AccountException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same protocol with six arguments, all object values, so all six are written with write_value
     * and all six are copied locally.
     */
    @Override
    public LoanRequestData mergePersonalDataTransaction(String contractNumber, com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerServicePrincipal, String firstName, String lastName, String middleName, String nameSuffix) throws java.rmi.RemoteException ,com.teldelor.pension.service.account.AccountException{
        while (true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)this._request("mergePersonalDataTransaction",true);
                    out.write_value(contractNumber,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(customerServicePrincipal,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out.write_value(firstName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(lastName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(middleName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(nameSuffix,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream)_invoke(out);
                    return (LoanRequestData)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
                } catch(ApplicationException e) {
                    try {
                        in = (InputStream)e.getInputStream();
                        String _id = in.read_string();
                        if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            AccountException exc = (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            throw exc;
                        } else throw new UnexpectedException(_id);
                    } catch(SystemException ee) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ee);
                    }
                } catch(RemarshalException e) {
                    continue;
                } catch(SystemException e) {
                    throw javax.rmi.CORBA.Util.mapSystemException(e);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("mergePersonalDataTransaction",class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if(_so == null) continue;
                try {
                    // Six slots, one for each argument in declaration order. Index 2 to 5 are the
                    // name parts, first, last, middle and suffix, and they must stay in that order
                    // for the casts below.
                    Object _os[] = new Object[6];
                    _os[0] = contractNumber;
                    _os[1] = customerServicePrincipal;
                    _os[2] = firstName;
                    _os[3] = lastName;
                    _os[4] = middleName;
                    _os[5] = nameSuffix;
                    java.lang.Object _arg_copies[] = javax.rmi.CORBA.Util.copyObjects(_os,_orb());
                    contractNumber = (String)_arg_copies[0];
                    customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_arg_copies[1];
                    firstName = (String)_arg_copies[2];
                    lastName = (String)_arg_copies[3];
                    middleName = (String)_arg_copies[4];
                    nameSuffix = (String)_arg_copies[5];
                    return (LoanRequestData)javax.rmi.CORBA.Util.copyObject(((AccountService)_so.servant).mergePersonalDataTransaction(contractNumber,customerServicePrincipal,firstName,lastName,middleName,nameSuffix),_orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) throw (com.teldelor.pension.service.account.AccountException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
    }

	public LoanRequestData mergeScenarioTransaction(String transactionToken,CustomerServicePrincipal principal,String contractNumber,String ssn,ParticipantLoanModel participantLoanModel,String scenarioName,String ethnicity)throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {

				// True when the servant lives in this ORB's process. Then the call skips
				// marshalling but must still behave as if passed by value.
				if (!Util.isLocal(this)) {
//Remote
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						// The second argument asks for a reply. The result and any declared
						// exception arrive on it.
						org.omg.CORBA_2_3.portable.OutputStream $out =
										(org.omg.CORBA_2_3.portable.
										OutputStream) _request(
										"mergeScenarioTransaction", true);
										// Arguments are written in declared order. The servant
										// side reads them back in the same order, so reordering
										// these lines corrupts the call.
										$out.write_value(transactionToken, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$out.write_value(principal, ((class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
										$out.write_value(contractNumber, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$out.write_value(ssn, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$out.write_value(participantLoanModel, ((class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel != null) ? class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel : (class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel = class$("com.teldelor.pension.service.account.valueobject.ParticipantLoanModel"))));
										$out.write_value(scenarioName, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$out.write_value(ethnicity, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
										return (LoanRequestData) $in.read_value(((class$com$teldelor$pension$service$account$valueobject$LoanRequestData != null) ? class$com$teldelor$pension$service$account$valueobject$LoanRequestData : (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"))));
						} catch( org.omg.CORBA.portable.ApplicationException $ex ) {
							try {
							$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
							// An application exception's stream begins with its repository id.
							// Only the declared exception's id is unmarshalled; any other id
							// becomes an UnexpectedException.
							String _id = $in.read_string();
							// Java-to-IDL mapping turns the "Exception" suffix into "Ex". This id
							// must match what the server writes or the exception arrives as
							// UnexpectedException.
							if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
								throw (com.teldelor.pension.service.account.AccountException) $in.read_value(((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch( org.omg.CORBA.SystemException _sysEx ) {
							// CORBA system exceptions are turned into RemoteException subclasses
							// for the caller.
							throw Util.mapSystemException(_sysEx);
						}
					} catch( org.omg.CORBA.portable.RemarshalException $rm ) {
							// The ORB asked for the request to be sent again. The whole call
							// restarts, including the locality check.
							return mergeScenarioTransaction( transactionToken, principal, contractNumber, ssn, participantLoanModel, scenarioName, ethnicity);

					} catch( SystemException $ex ) {
										throw Util.mapSystemException($ex);
					} finally {
						     // Runs on every exit from the remote path. $in may still be null here
						     // if the request failed before a reply.
						     this._releaseReply($in);
					}

				} else {
//Local
				ServantObject $so = _servant_preinvoke("mergeScenarioTransaction",((class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));

				// No local servant was handed out, so the call restarts and re-checks locality.
				if ( $so == null ) {
						return mergeScenarioTransaction(transactionToken,principal,contractNumber,ssn,participantLoanModel,scenarioName,ethnicity);
				}

				try {
					// Arguments are copied so the servant cannot change the caller's objects,
					// matching remote pass-by-value. Copying keeps shared references among the
					// arguments consistent.
					Object $args[] = Util.copyObjects(new Object[]{transactionToken,principal,contractNumber,ssn,participantLoanModel,scenarioName,ethnicity}, _orb());
					transactionToken = ((String) $args[0]);
					principal = ((CustomerServicePrincipal) $args[1]);
					contractNumber = ((String) $args[2]);
					ssn = ((String) $args[3]);
					participantLoanModel = ((ParticipantLoanModel) $args[4]);
					scenarioName = ((String) $args[5]);
					ethnicity = ((String) $args[6]);
					LoanRequestData $result =
										(LoanRequestData) Util.copyObject(((AccountService) $so.servant).
											mergeScenarioTransaction(transactionToken,principal,contractNumber,ssn,participantLoanModel,scenarioName,ethnicity), _orb());
					return $result;
				} catch( Throwable ex ) {
					// The exception is copied before rethrowing. Only the declared checked
					// exception passes through as is; everything else is wrapped as a
					// RemoteException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
 if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
								throw (com.teldelor.pension.service.account.AccountException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
									// Always paired with the preinvoke above, whether the call
									// returns or throws.
									_servant_postinvoke($so);
				}

			}
	}
	
public java.util.List prepParamAndCallStpApolloUploadSp(java.util.List enrollmentsToUpload,boolean isFullUpload,java.lang.Long batchApolloProcessId,int epid,String clientUserId,boolean isRetry,int maxUploadRetry)throws java.rmi.RemoteException, com.teldelor.pension.service.account.ApolloBatchRunningException {

				if (!Util.isLocal(this)) {
//Remote
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out =
										(org.omg.CORBA_2_3.portable.
										OutputStream) _request(
										"prepParamAndCallStpApolloUploadSp", true);
										// write_value needs a Serializable. A List that isn't one
										// fails here with ClassCastException before anything is
										// sent.
										$out.write_value((Serializable) enrollmentsToUpload, ((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
										$out.write_boolean(isFullUpload);
										$out.write_value(batchApolloProcessId, ((class$java$lang$Long != null) ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long"))));
										// A Java int maps to a 32-bit IDL long, so write_long
										// carries it without loss.
										$out.write_long(epid);
										$out.write_value(clientUserId, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
										$out.write_boolean(isRetry);
										$out.write_long(maxUploadRetry);
										$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
										return (java.util.List) $in.read_value(((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
						} catch( org.omg.CORBA.portable.ApplicationException $ex ) {
							try {
							$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
							String _id = $in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/service/account/ApolloBatchRunningEx:1.0")) {
								throw (com.teldelor.pension.service.account.ApolloBatchRunningException) $in.read_value(((class$com$teldelor$pension$service$account$ApolloBatchRunningException != null) ? class$com$teldelor$pension$service$account$ApolloBatchRunningException : (class$com$teldelor$pension$service$account$ApolloBatchRunningException = class$("com.teldelor.pension.service.account.ApolloBatchRunningException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch( org.omg.CORBA.SystemException _sysEx ) {
							throw Util.mapSystemException(_sysEx);
						}
					} catch( org.omg.CORBA.portable.RemarshalException $rm ) {
							return prepParamAndCallStpApolloUploadSp( enrollmentsToUpload, isFullUpload, batchApolloProcessId, epid, clientUserId, isRetry, maxUploadRetry);

					} catch( SystemException $ex ) {
										throw Util.mapSystemException($ex);
					} finally {
						     this._releaseReply($in);
					}

				} else {
//Local
				ServantObject $so = _servant_preinvoke("prepParamAndCallStpApolloUploadSp",((class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));

				if ( $so == null ) {
						return prepParamAndCallStpApolloUploadSp(enrollmentsToUpload,isFullUpload,batchApolloProcessId,epid,clientUserId,isRetry,maxUploadRetry);
				}

				try {
					// Only the object arguments are copied. The booleans and ints are already
					// passed by value.
					Object $args[] = Util.copyObjects(new Object[]{enrollmentsToUpload,batchApolloProcessId,clientUserId}, _orb());
					enrollmentsToUpload = ((java.util.List) $args[0]);
					batchApolloProcessId = ((java.lang.Long) $args[1]);
					clientUserId = ((String) $args[2]);
					java.util.List $result =
										(java.util.List) Util.copyObject(((AccountService) $so.servant).
											prepParamAndCallStpApolloUploadSp(enrollmentsToUpload,isFullUpload,batchApolloProcessId,epid,clientUserId,isRetry,maxUploadRetry), _orb());
					return $result;
				} catch( Throwable ex ) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
 if (exCopy instanceof com.teldelor.pension.service.account.ApolloBatchRunningException) {
								throw (com.teldelor.pension.service.account.ApolloBatchRunningException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
									_servant_postinvoke($so);
				}

			}
	}
	
public void remove()throws java.rmi.RemoteException, javax.ejb.RemoveException {

				if (!Util.isLocal(this)) {
//Remote
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out =
										(org.omg.CORBA_2_3.portable.
										OutputStream) _request("remove", true);
										// There is no return value, so the reply is not read.
										_invoke($out);
						} catch( org.omg.CORBA.portable.ApplicationException $ex ) {
							try {
							$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
							String _id = $in.read_string();
							if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
								throw (javax.ejb.RemoveException) $in.read_value(((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch( org.omg.CORBA.SystemException _sysEx ) {
							throw Util.mapSystemException(_sysEx);
						}
					} catch( org.omg.CORBA.portable.RemarshalException $rm ) {
							// Retry after remarshal; on success control falls out to the end of
							// the method.
							remove(   );

					} catch( SystemException $ex ) {
										throw Util.mapSystemException($ex);
					} finally {
						     this._releaseReply($in);
					}

				} else {
//Local
				ServantObject $so = _servant_preinvoke("remove",((class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));

				if ( $so == null ) {
						remove();
						return;
				}

				try {
						((EJBObject) $so.servant).remove();
				} catch( Throwable ex ) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
 if (exCopy instanceof javax.ejb.RemoveException) {
								throw (javax.ejb.RemoveException)exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
									_servant_postinvoke($so);
				}

			}
	}
	/**
	 * Sends rylCalculate to the servant and returns its LoanRequestData. The call goes over IIOP
	 * when the servant is remote, or directly when it runs in this process. Both paths keep value
	 * semantics, so the caller never shares objects with the servant.
	 */
	public com.teldelor.pension.service.account.valueobject.LoanRequestData rylCalculate(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal a0,java.lang.String a1,java.lang.String a2,com.teldelor.pension.service.account.valueobject.LoanRequestData a3) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
		// A servant in this process is called directly, with no marshalling. This check runs again
		// on every retry below.
		if(!Util.isLocal((Stub)this)) {
			InputStream in = null;
			try {
				try {
					// The second argument asks for a reply, because the call returns a value.
					OutputStream out = (OutputStream)_request("rylCalculate",true);
					// Arguments must be written in the order and with the types the server side
					// reads them: a0, a1, a2, a3. Strings go through write_value so that a null
					// String can be sent.
					out.write_value(a0,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null?class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = 
					class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"):class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					out.write_value(a1,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					out.write_value(a2,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					out.write_value(a3,class$com$teldelor$pension$service$account$valueobject$LoanRequestData == null?class$com$teldelor$pension$service$account$valueobject$LoanRequestData = 
					class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"):class$com$teldelor$pension$service$account$valueobject$LoanRequestData);
					in = (InputStream)_invoke(out);
					return (com.teldelor.pension.service.account.valueobject.LoanRequestData)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData == null?class$com$teldelor$pension$service$account$valueobject$LoanRequestData = 
							class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"):class$com$teldelor$pension$service$account$valueobject$LoanRequestData);
				}
				catch(ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					// The reply starts with the repository ID of the thrown exception. Only this
					// exact ID is read back as AccountException.
					String _id = in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException == null?class$com$teldelor$pension$service$account$AccountException = 
						class$("com.teldelor.pension.service.account.AccountException"):class$com$teldelor$pension$service$account$AccountException);
					}
					else {
						// Any other ID is a user exception this interface does not declare, so the
						// caller gets an UnexpectedException carrying that ID.
						throw new UnexpectedException(_id);
					}
				}
				catch(RemarshalException ex) {
					// The ORB asked for the request to be sent again, so the whole call is
					// repeated with the same arguments, including the isLocal check.
					return rylCalculate(a0,a1,a2,a3);
				}
			}
			catch(SystemException ex) {
					// CORBA system exceptions reach the caller as RemoteException subclasses,
					// which fits the method's throws clause.
					throw Util.mapSystemException(ex);
				} finally {
					// in is still null when no reply arrived; otherwise the reply stream is handed
					// back to the ORB.
					_releaseReply(in);
				}
			}
		else {
			  ServantObject so = _servant_preinvoke("rylCalculate", class$com$teldelor$pension$service$account$AccountService == null? 
					  class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"):class$com$teldelor$pension$service$account$AccountService);
			  // No local servant can take this call, so repeating the call lets isLocal choose the
			  // path again.
			  if (so == null)
			  {
			    return rylCalculate(a0,a1,a2,a3);
			  }
			  try {
			    // Copying all arguments in one call keeps any references shared between them
			    // shared in the copies. It also stops the servant from changing the caller's
			    // objects.
			    Object[] copies = Util.copyObjects(new Object[]{a0, a1, a2, a3}, _orb());
			    com.teldelor.pension.service.account.valueobject.LoanRequestData vr = 
			    	((AccountService)so.servant).rylCalculate((com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copies[0],(java.lang.String)copies[1],(java.lang.String)copies[2],(com.teldelor.pension.service.account.valueobject.LoanRequestData)copies[3]);
			    // The result is copied as well, so the caller and the servant never hold the same
			    // object.
			    return (com.teldelor.pension.service.account.valueobject.LoanRequestData)Util.copyObject(vr, _orb());
			  } catch (Throwable ex) {
	    	    // Exceptions are copied like return values before they are rethrown.
	    	    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
	    	    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
	    	      throw (com.teldelor.pension.service.account.AccountException)exCopy;
	    	    }
	    	    // Anything other than AccountException is turned into its client-side form.
	    	    throw Util.wrapException(exCopy);
	    	  } finally {
	    	    // Every successful preinvoke needs this matching postinvoke, even when the servant
	    	    // throws.
	    	    _servant_postinvoke(so);
	    	  }
			}
		}

	/**
	 * Follows the same call pattern as rylCalculate, with the arguments written in the order a0,
	 * a1, a2.
	 */
	public com.teldelor.pension.service.account.valueobject.LoanRequestData saveLoanRequestTPAApprovalTransaction(java.lang.String a0,com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal a1,java.lang.String a2) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
		if(!Util.isLocal((Stub)this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = (OutputStream)_request("saveLoanRequestTPAApprovalTransaction",true);
					out.write_value(a0,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					out.write_value(a1,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null?class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = 
					class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"):class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					out.write_value(a2,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					in = (InputStream)_invoke(out);
					return (com.teldelor.pension.service.account.valueobject.LoanRequestData)in.read_value(
							class$com$teldelor$pension$service$account$valueobject$LoanRequestData == null?class$com$teldelor$pension$service$account$valueobject$LoanRequestData = 
									class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"):class$com$teldelor$pension$service$account$valueobject$LoanRequestData);
				}
				catch(ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String _id = in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException == null?class$com$teldelor$pension$service$account$AccountException = 
						class$("com.teldelor.pension.service.account.AccountException"):class$com$teldelor$pension$service$account$AccountException);
					}
					else {
						throw new UnexpectedException(_id);
					}
				}
				catch(RemarshalException ex) {
					return saveLoanRequestTPAApprovalTransaction(a0,a1,a2);
				}
			}
			catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			}
		else {
			  ServantObject so = _servant_preinvoke("saveLoanRequestTPAApprovalTransaction", class$com$teldelor$pension$service$account$AccountService == null? 
					  class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"):class$com$teldelor$pension$service$account$AccountService);
			  if (so == null)
			  {
			    return saveLoanRequestTPAApprovalTransaction(a0,a1,a2);
			  }
			  try {
			    Object[] copies = Util.copyObjects(new Object[]{a0, a1, a2}, _orb());
			    com.teldelor.pension.service.account.valueobject.LoanRequestData vr = 
			    	((AccountService)so.servant).saveLoanRequestTPAApprovalTransaction((java.lang.String)copies[0],(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copies[1],(java.lang.String)copies[2]);
			    return (com.teldelor.pension.service.account.valueobject.LoanRequestData)Util.copyObject(vr, _orb());
			  } catch (Throwable ex) {
	    	    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
	    	    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
	    	      throw (com.teldelor.pension.service.account.AccountException)exCopy;
	    	    }
	    	    throw Util.wrapException(exCopy);
	    	  } finally {
	    	    _servant_postinvoke(so);
	    	  }
			}
		}

	/**
	 * Follows the same call pattern as rylCalculate and returns
	 * AccountUpdateTransactionStartUpData.
	 */
	public com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData startAccountUpdateTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal a0,java.lang.String a1,java.lang.String a2) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
		if(!Util.isLocal((Stub)this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = (OutputStream)_request("startAccountUpdateTransaction",true);
					out.write_value(a0,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null?class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = 
					class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"):class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					out.write_value(a1,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					out.write_value(a2,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					in = (InputStream)_invoke(out);
					return (com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData)in.read_value(
							class$com$teldelor$pension$service$account$valueobject$AccountUpdateTransactionStartUpData == null?class$com$teldelor$pension$service$account$valueobject$AccountUpdateTransactionStartUpData = 
									class$("com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData"):class$com$teldelor$pension$service$account$valueobject$AccountUpdateTransactionStartUpData);
				}
				catch(ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String _id = in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException == null?class$com$teldelor$pension$service$account$AccountException = 
						class$("com.teldelor.pension.service.account.AccountException"):class$com$teldelor$pension$service$account$AccountException);
					}
					else {
						throw new UnexpectedException(_id);
					}
				}
				catch(RemarshalException ex) {
					return startAccountUpdateTransaction(a0,a1,a2);
				}
			}
			catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			}
		else {
			  ServantObject so = _servant_preinvoke("startAccountUpdateTransaction", 
					  class$com$teldelor$pension$service$account$AccountService == null? class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"):class$com$teldelor$pension$service$account$AccountService);
			  if (so == null)
			  {
			    return startAccountUpdateTransaction(a0,a1,a2);
			  }
			  try {
			    Object[] copies = Util.copyObjects(new Object[]{a0, a1, a2}, _orb());
			    com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData vr = 
			    	((AccountService)so.servant)
			    		.startAccountUpdateTransaction((com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copies[0],
			    				(java.lang.String)copies[1],(java.lang.String)copies[2]);
			    return (com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData)Util.copyObject(vr, _orb());
			  } catch (Throwable ex) {
	    	    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
	    	    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
	    	      throw (com.teldelor.pension.service.account.AccountException)exCopy;
	    	    }
	    	    throw Util.wrapException(exCopy);
	    	  } finally {
	    	    _servant_postinvoke(so);
	    	  }
			}
		}
    
    @Override
	public LoanRequestTPAApprovalTransactionStartUpData startLoanRequestTPAApprovalTransaction(final CustomerServicePrincipal custSvcPrincipal, final String ownerCompanyCode, final String contractNumber, final String participantInitialOrID) throws RemoteException, AccountException {
        // The loop restarts the call when the ORB asks for a remarshal or when the local servant
        // cannot be obtained. Locality is checked again on every pass, so a retry may take the
        // other path.
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        // The second argument asks for a reply, which this method needs to read
                        // the result.
                        final OutputStream out = (OutputStream)this._request("startLoanRequestTPAApprovalTransaction", true);
                        // Arguments are written in declaration order; the receiving side reads
                        // them back in that same order, so reordering or adding a write breaks the
                        // call.
                        out.write_value(custSvcPrincipal, (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(ownerCompanyCode, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        out.write_value(contractNumber, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        out.write_value(participantInitialOrID, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream)this._invoke(out);
                        return (LoanRequestTPAApprovalTransactionStartUpData)in.read_value((_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTPAApprovalTransactionStartUpData != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTPAApprovalTransactionStartUpData : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTPAApprovalTransactionStartUpData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestTPAApprovalTransactionStartUpData")));
                    }
                    catch (ApplicationException $ex) {
                        in = (InputStream)$ex.getInputStream();
                        // The repository id comes first in the reply stream and must be read
                        // before the exception value, because it decides which type to unmarshal.
                        final String id = in.read_string();
                        // Repository ids follow the Java-to-IDL mapping, where an "Exception"
                        // suffix becomes "Ex".
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException)in.read_value((_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountException : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        }
                        // An exception id this method does not declare is surfaced to the caller
                        // as a RemoteException subtype rather than being dropped.
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException $ex2) {
                    // the request has to be sent again
                    continue;
                }
                catch (SystemException $ex3) {
                    // A CORBA system exception is turned into the matching RemoteException, so
                    // callers only see the declared throws clause.
                    throw Util.mapSystemException($ex3);
                }
                finally {
                    // Runs on every exit, including success and remarshal, so the reply stream is
                    // always handed back to the ORB.
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("startLoanRequestTPAApprovalTransaction", (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            // No servant was available for a local call, so the loop tries again.
            if (so == null) {
                continue;
            }
            try {
                // Arguments are deep-copied through the ORB so the servant cannot change the
                // caller's objects, keeping the pass-by-value behaviour of a remote call.
                final Object[] args = Util.copyObjects(new Object[] { custSvcPrincipal, ownerCompanyCode, contractNumber, participantInitialOrID }, this._orb());
                final CustomerServicePrincipal custSvcPrincipal2 = (CustomerServicePrincipal)args[0];
                final String ownerCompanyCode2 = (String)args[1];
                final String contractNumber2 = (String)args[2];
                final String participantInitialOrID2 = (String)args[3];
                // The result is copied too, so the caller and the servant never share the returned
                // object.
                return (LoanRequestTPAApprovalTransactionStartUpData)Util.copyObject(((AccountService)so.servant).startLoanRequestTPAApprovalTransaction(custSvcPrincipal2, ownerCompanyCode2, contractNumber2, participantInitialOrID2), this._orb());
            }
            catch (Throwable $ex4) {
                // The thrown exception is also copied before rethrowing, so no servant-owned
                // object reaches the caller.
                final Throwable ex = (Throwable)Util.copyObject($ex4, this._orb());
                // Only the declared application exception is rethrown as itself. Everything else
                // goes through Util.wrapException and is thrown as the RemoteException it returns.
                if (ex instanceof AccountException) {
                    throw (AccountException)ex;
                }
                throw Util.wrapException(ex);
            }
            finally {
                // Must pair with the preinvoke above on every exit; skipping it would leave the
                // servant reserved.
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Same call pattern as startLoanRequestTPAApprovalTransaction, with three arguments.
     */
    @Override
	public LoanRequestTransactionStartUpData startLoanRequestTransaction(final CustomerServicePrincipal custSvcPrincipal, final String contractNumber, final String userProfileID) throws RemoteException, AccountException {
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final OutputStream out = (OutputStream)this._request("startLoanRequestTransaction", true);
                        out.write_value(custSvcPrincipal, (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(contractNumber, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        out.write_value(userProfileID, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream)this._invoke(out);
                        return (LoanRequestTransactionStartUpData)in.read_value((_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTransactionStartUpData != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTransactionStartUpData : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTransactionStartUpData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestTransactionStartUpData")));
                    }
                    catch (ApplicationException $ex) {
                        in = (InputStream)$ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException)in.read_value((_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountException : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        }
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException $ex2) {
                    // the request has to be sent again
                    continue;
                }
                catch (SystemException $ex3) {
                    throw Util.mapSystemException($ex3);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("startLoanRequestTransaction", (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null) {
                continue;
            }
            try {
                final Object[] args = Util.copyObjects(new Object[] { custSvcPrincipal, contractNumber, userProfileID }, this._orb());
                final CustomerServicePrincipal custSvcPrincipal2 = (CustomerServicePrincipal)args[0];
                final String contractNumber2 = (String)args[1];
                final String userProfileID2 = (String)args[2];
                return (LoanRequestTransactionStartUpData)Util.copyObject(((AccountService)so.servant).startLoanRequestTransaction(custSvcPrincipal2, contractNumber2, userProfileID2), this._orb());
            }
            catch (Throwable $ex4) {
                final Throwable ex = (Throwable)Util.copyObject($ex4, this._orb());
                if (ex instanceof AccountException) {
                    throw (AccountException)ex;
                }
                throw Util.wrapException(ex);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Void call that may fail with either of two application exceptions.
     */
    @Override
	public void updateEnrollmentReportStatusForProfile(final String userProfileId, final String securityId, final String enrollmentReportId) throws DAOException, com.teldelor.pension.exception.SystemException, RemoteException {
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final OutputStream out = (OutputStream)this._request("updateEnrollmentReportStatusForProfile", true);
                        out.write_value(userProfileId, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        out.write_value(securityId, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        out.write_value(enrollmentReportId, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        // Nothing is read back for a void method, so "in" stays null on success
                        // and is only set when an application exception arrives.
                        this._invoke(out);
                        return;
                    }
                    catch (ApplicationException $ex) {
                        in = (InputStream)$ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/pelrofen/dao/DAOEx:1.0")) {
                            throw (DAOException)in.read_value((_AccountService_Stub.class$com$pelrofen$dao$DAOException != null) ? _AccountService_Stub.class$com$pelrofen$dao$DAOException : (_AccountService_Stub.class$com$pelrofen$dao$DAOException = class$("com.pelrofen.dao.DAOException")));
                        }
                        // The "_exception" segment comes from the IDL mapping escaping the package
                        // name "exception", which is an IDL keyword.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)in.read_value((_AccountService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _AccountService_Stub.class$com$teldelor$pension$exception$SystemException : (_AccountService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException $ex2) {
                    // the request has to be sent again
                    continue;
                }
                catch (SystemException $ex3) {
                    throw Util.mapSystemException($ex3);
                }
                finally {
                    this._releaseReply(in);
                }
            }
            final ServantObject so = this._servant_preinvoke("updateEnrollmentReportStatusForProfile", (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null) {
                continue;
            }
            try {
                ((AccountService)so.servant).updateEnrollmentReportStatusForProfile(userProfileId, securityId, enrollmentReportId);
                return;
            }
            catch (Throwable $ex4) {
                final Throwable ex = (Throwable)Util.copyObject($ex4, this._orb());
                // The two declared exceptions are checked before the fallback wrap, so they reach
                // the caller with their own types.
                if (ex instanceof DAOException) {
                    throw (DAOException)ex;
                }
                if (ex instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)ex;
                }
                throw Util.wrapException(ex);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
