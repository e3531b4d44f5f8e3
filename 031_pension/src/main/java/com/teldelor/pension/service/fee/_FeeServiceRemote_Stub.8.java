package com.teldelor.pension.service.fee;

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

/**
 * RMI-IIOP client stub for {@link FeeServiceRemote}.
 * 
 * @see com.teldelor.pension.service.fee.FeeServiceRemote
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {
	
	/**
	 * Each Class field is filled on first use and reused by every later call.
	 */
	@SuppressWarnings("rawtypes")
	static Class class$java$util$Date;
	@SuppressWarnings("rawtypes")
	static Class class$com$teldelor$pension$exception$SystemException;
	@SuppressWarnings("rawtypes")
	static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
	@SuppressWarnings("rawtypes")
	static Class class$java$lang$Integer;
	@SuppressWarnings("rawtypes")
	static Class class$java$util$List;

	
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
}
