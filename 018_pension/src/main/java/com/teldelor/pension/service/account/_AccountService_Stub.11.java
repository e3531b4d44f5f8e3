package com.teldelor.pension.service.account;

import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.Contribution;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;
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
 * Client-side RMI-IIOP proxy for AccountService. Each method picks the remote path when the target
 * is not in this process, and otherwise calls the local servant directly. Both paths keep
 * pass-by-value behaviour.
 */
public class _AccountService_Stub extends Stub implements AccountService {

	/**
	 * Class objects cached on first use, so repeated marshalling reuses one lookup.
	 */
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$account$AccountException;
	static Class class$com$teldelor$pension$service$account$AccountService;
	static Class class$com$teldelor$pension$service$account$valueobject$AccountBalance;
	static Class class$com$teldelor$pension$service$account$valueobject$Contribution;
	static Class class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData;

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
					Contribution contribution2 = contribution1;
					return contribution2;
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
				com.teldelor.pension.service.account.valueobject.Contribution contribution4 = (com.teldelor.pension.service.account.valueobject.Contribution) Util.copyObject(contribution3, _orb());
				return contribution4;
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
					FundToFundUpdateData fundToFundUpdateData2 = fundToFundUpdateData1;
					return fundToFundUpdateData2;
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
				com.teldelor.pension.service.account.valueobject.FundToFundUpdateData fundToFundUpdateData4 = (com.teldelor.pension.service.account.valueobject.FundToFundUpdateData) Util.copyObject(fundToFundUpdateData3, _orb());
				return fundToFundUpdateData4;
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
					AccountBalance AccountBalance2 = AccountBalance1;
					return AccountBalance2;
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
				com.teldelor.pension.service.account.valueobject.AccountBalance accountBalance1 = (com.teldelor.pension.service.account.valueobject.AccountBalance) Util.copyObject(accountBalance, _orb());
				return accountBalance1;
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

}
