package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for FeeServiceRemote. Remote calls are marshalled over the ORB, while calls
 * to a servant in the same ORB are made directly on copies, so the caller and the servant never
 * share argument or result objects.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {

	/**
	 * Each Class field starts null and is filled on first use by the ternary at each call site,
	 * then reused.
	 */
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
	static Class class$java$lang$Integer;
	static Class class$java$util$List;
	static Class class$java$lang$String;
	static Class class$java$math$BigDecimal;
	static Class class$com$teldelor$pension$service$fee$valueobject$PartStmtFeesSummaryData;
	static Class class$com$teldelor$pension$service$fee$util$exception$NoStatementEndDatesException;
	static Class class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount;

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
}
