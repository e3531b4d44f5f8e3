package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _ContractService_Stub extends Stub implements ContractService {

	public boolean checkLTFundAvaliableForSelectedContact(int param2, java.util.Date param3) throws com.teldelor.pension.exception.SystemException, RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = this._servant_preinvoke(
							"checkLTFundAvaliableForSelectedContact",
							class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub
									.class$("com.teldelor.pension.service.contract.ContractService"))
									: class$com$teldelor$pension$service$contract$ContractService);
					if (so == null) {
						// servant not available locally: try again
						continue;
					}
					try {
						// The Date is copied before the servant sees it, so a local call keeps
						// remote by-value semantics and the servant cannot change the caller's
						// object.
						java.util.Date copy_param3 = (java.util.Date) Util
								.copyObject(param3, this._orb());
						return ((ContractService) so.servant)
								.checkLTFundAvaliableForSelectedContact(param2, copy_param3);

					} catch (Throwable ex1) {
						Throwable ex = ex1;
						// The thrown object is copied too, so the caller cannot alter the
						// servant's exception. Only SystemException is rethrown as itself;
						// anything else is wrapped by Util.wrapException.
						Throwable ex2 = (Throwable) Util.copyObject(ex,
								this._orb());
						if (ex2 instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) ex2;
						throw Util.wrapException(ex2);
					} finally {
						// Must run on every exit, including a throw, to pair with the successful
						// _servant_preinvoke.
						this._servant_postinvoke(so);
					}
				}

				InputStream in = null;
				try {
					// True means a reply is expected, so _invoke blocks until the result or an
					// exception arrives.
					OutputStream out = (OutputStream) this._request(
							"checkLTFundAvaliableForSelectedContact", true);
					// Arguments are written in declaration order, int first as a 32-bit CORBA
					// long, then the Date as a value type, which may be null; the receiving side
					// reads them in the same order.
					out.write_long(param2);
					out.write_value(param3,
							class$java$util$Date == null ? (class$java$util$Date = _ContractService_Stub
									.class$("java.util.Date"))
									: class$java$util$Date);
					in = (InputStream) this._invoke(out);
					// The reply body is just the boolean result.
					return in.read_boolean();
				} catch (ApplicationException ex) {
					try {
						in = (InputStream) ex.getInputStream();
						// An ApplicationException reply starts with the repository id of the
						// thrown type. Only the SystemEx id is turned back into SystemException;
						// any other id becomes an UnexpectedException carrying that id as its
						// message.
						String _id = in.read_string();
						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in
									.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub
											.class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException);
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex3) {
						throw Util.mapSystemException(ex3);
					}
				} catch (RemarshalException _ex) {
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions are turned into their java.rmi equivalents, so
					// callers only deal with RemoteException and its subclasses.
					throw Util.mapSystemException(ex);
				} finally {
					// Runs on every exit; in is still null when the failure came before any reply
					// stream was obtained.
					this._releaseReply(in);
				}

			}
		} catch (Throwable undeclared$) {
			// Every throwable leaving the retry loop, declared or not, is passed to rethrow$ and
			// its result is thrown.
			throw rethrow$(undeclared$);
		}
	}

	public List checkOnDateIsThereInProcessProgressStatus(String param1) throws com.teldelor.pension.exception.SystemException, RemoteException {
		try {
			while (true) {
				// Declared inside the loop so each retry starts with no reply stream.
				InputStream in = null;
				if (Util.isLocal(this)) {
					ServantObject so = this
							._servant_preinvoke(
									"checkOnDateIsThereInProcessProgressStatus",
									class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub
											.class$("com.teldelor.pension.service.contract.ContractService"))
											: class$com$teldelor$pension$service$contract$ContractService);

					if (so == null)
						continue;

					try {
						// The returned List is copied through the ORB so the caller never shares
						// the servant's list, as it would not over the wire; boolean and String
						// results are passed back uncopied.
						return (List) Util
								.copyObject(
										((ContractService) so.servant)
												.checkOnDateIsThereInProcessProgressStatus(param1),
										this._orb());
					} catch (Throwable ex1) {
						Throwable ex = ex1;
						Throwable ex2 = (Throwable) Util.copyObject(ex,
								this._orb());
						if (ex2 instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) ex2;
						throw Util.wrapException(ex2);
					} finally {
						this._servant_postinvoke(so);
					}
				}
				try {
					OutputStream out = (OutputStream) this._request(
							"checkOnDateIsThereInProcessProgressStatus", true);
					out.write_value(param1,
							class$java$lang$String == null ? (class$java$lang$String = _ContractService_Stub
									.class$("java.lang.String"))
									: class$java$lang$String);
					in = (InputStream) this._invoke(out);
					// The List comes back as a value type, so it can be null.
					return (List) in
							.read_value(class$java$util$List == null ? (class$java$util$List = _ContractService_Stub
									.class$("java.util.List"))
									: class$java$util$List);
				} catch (ApplicationException ex) {
					try {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in
									.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub
											.class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException);
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex3) {
						throw Util.mapSystemException(ex3);
					}
				} catch (RemarshalException _ex) {

				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(in);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean checkR1andRPFundAvaliableForSelectedContact(int param1, java.util.Date param2) throws com.teldelor.pension.exception.SystemException, RemoteException {
		try {
			while (true) {
				InputStream in = null;
				if (Util.isLocal(this)) {
					ServantObject so = this
							._servant_preinvoke(
									"checkR1andRPFundAvaliableForSelectedContact",
									class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub
											.class$("com.teldelor.pension.service.contract.ContractService"))
											: class$com$teldelor$pension$service$contract$ContractService);
					if (so == null)
						continue;
					try {
						return ((ContractService) so.servant)
								.checkR1andRPFundAvaliableForSelectedContact(
										param1,
										(java.util.Date) Util.copyObject(
												param2, this._orb()));
					} catch (Throwable ex1) {
						Throwable ex = ex1;
						Throwable ex2 = (Throwable) Util.copyObject(ex,
								this._orb());
						if (ex2 instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) ex2;
						throw Util.wrapException(ex2);
					} finally {
						this._servant_postinvoke(so);
					}
				}
				try {
					OutputStream out = (OutputStream) this._request(
							"checkR1andRPFundAvaliableForSelectedContact", true);
					out.write_long(param1);
					out.write_value(param2,
							class$java$util$Date == null ? (class$java$util$Date = _ContractService_Stub
									.class$("java.util.Date"))
									: class$java$util$Date);
					in = (InputStream) this._invoke(out);
					return in.read_boolean();
				} catch (ApplicationException ex) {
					try {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub
											.class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException);
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex3) {
						throw Util.mapSystemException(ex3);
					}
				} catch (RemarshalException _ex) {
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(in);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public String checkSubmissionForContract(Integer param1) throws com.teldelor.pension.exception.SystemException, RemoteException {
		try {
			while (true) {
				InputStream in = null;
				if (Util.isLocal(this)) {
					ServantObject so = this.
							_servant_preinvoke("checkSubmissionForContract",
									class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub
											.class$("com.teldelor.pension.service.contract.ContractService"))
											: class$com$teldelor$pension$service$contract$ContractService);
					if (so == null)
						continue;
					try {
						return ((ContractService) so.servant)
								.checkSubmissionForContract(
										(Integer) Util.copyObject(param1, this
												._orb()));
					} catch (Throwable ex1) {
						Throwable ex = ex1;
						Throwable ex2 = (Throwable) Util.copyObject(ex,
								this._orb());
						if (ex2 instanceof com.teldelor.pension.exception.SystemException)
							throw (com.teldelor.pension.exception.SystemException) ex2;
						throw Util.wrapException(ex2);
					} finally {
						this._servant_postinvoke(so);
					}
				}
				try {
					// The Integer is sent as a value type, so a null param1 crosses the wire as
					// null.
					OutputStream out = (OutputStream) this._request("checkSubmissionForContract", true);
					out.write_value(param1,
							class$java$lang$Integer == null ? (class$java$lang$Integer = _ContractService_Stub
									.class$("java.lang.Integer"))
									: class$java$lang$Integer);
					in = (InputStream) this._invoke(out);
					return (String) in
							.read_value(class$java$lang$String == null ? (class$java$lang$String = _ContractService_Stub
									.class$("java.lang.String"))
									: class$java$lang$String);
				} catch (ApplicationException ex) {
					try {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub
											.class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException);
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex3) {
						throw Util.mapSystemException(ex3);
					}
				} catch (RemarshalException _ex) {
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(in);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Loads a class by name for the cached Class fields; a missing class is reported as the
	 * unchecked NoClassDefFoundError.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * Each field stays null until first use, then holds the Class loaded by class$.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$List;
	static Class class$java$lang$Integer;

}
