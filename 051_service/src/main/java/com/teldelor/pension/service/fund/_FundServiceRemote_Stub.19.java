package com.teldelor.pension.service.fund;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for FundServiceRemote. Each call goes over IIOP when the target is remote, or
 * straight to the co-located servant with copied arguments and results so that callers still get
 * pass-by-value behaviour.
 */
public class _FundServiceRemote_Stub extends javax.rmi.CORBA.Stub
	implements com.teldelor.pension.service.fund.FundServiceRemote {

	/**
	 * Each Class field is resolved on first use by the inline ternaries and reused after that.
	 */
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
	static Class class$java$lang$String;
	static Class class$java$util$Map;
	static Class class$java$util$List;
	static Class class$java$util$Set;

	public Map getMoneyMarketFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// The loop only repeats on a RemarshalException or when the local servant is unavailable.
		// Every other path returns or throws.
		while(true) {
			if(!Util.isLocal(this)){
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("getMoneyMarketFunds", true);

					_in = (InputStream)_invoke(_out);
					java.util.Map _result = (java.util.Map)_in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
					return _result;

				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					// The reply stream starts with the repository id, so it must be read before
					// the exception value that follows it.
					String _id = _in.read_string();
					// Only this id maps to the declared SystemException. Any other application
					// exception reaches the caller as UnexpectedException carrying the id.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// The ORB asked for the request to be resent, so the whole call is rebuilt
					// from the top.
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					// Converts CORBA system exceptions into the RemoteException family the
					// interface declares.
					throw Util.mapSystemException(ex);
				} finally {
					// _in is still null if the request failed before a reply arrived.
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMoneyMarketFunds", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				// A null result means the servant cannot be used locally right now. The loop
				// re-checks isLocal and may fall back to the remote path.
				if (_so == null)
					continue;
				try {
					// The result is copied so the caller cannot share mutable state with the
					// servant.
					java.util.Map _result = (java.util.Map)Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getMoneyMarketFunds(), _orb());

					return _result;
				} catch (Throwable ex) {
					// The exception is copied for the same reason before it is rethrown.
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					// Only SystemException passes through unwrapped. Anything else is wrapped by
					// Util.wrapException.
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					// This must pair with every non-null _servant_preinvoke, including when an
					// exception is thrown.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public List getMoneyMarketFundsByCompany(String company) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while(true) {
			if(!Util.isLocal(this)){
				InputStream _in = null;
				try {
					OutputStream _out = (OutputStream)_request("getMoneyMarketFundsByCompany", true);
					_out.write_value(company, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

					_in = (InputStream)_invoke(_out);
					java.util.List _result = (java.util.List)_in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
					return _result;

				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMoneyMarketFundsByCompany", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				if (_so == null)
					continue;
				try {
					// company is passed uncopied. A String is immutable, so sharing it keeps value
					// semantics.
					java.util.List _result = (java.util.List)Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getMoneyMarketFundsByCompany(company), _orb());

					return _result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * funds must be Serializable. Otherwise the cast below throws ClassCastException, which none
	 * of the catch blocks handle.
	 */
	public Map getMorningstarPerformanceAndFundRating(Set funds) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while(true) {
			if(!Util.isLocal(this)){
				InputStream _in = null;
				try {
					OutputStream _out = (OutputStream)_request("getMorningstarPerformanceAndFundRating", true);
					_out.write_value((Serializable)funds, (class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set"))));

					_in = (InputStream)_invoke(_out);
					java.util.Map _result = (java.util.Map)_in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
					return _result;

				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMorningstarPerformanceAndFundRating", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				if (_so == null)
					continue;
				try {
					// The argument is copied before the local call so that any change the servant
					// makes to the set never reaches the caller's set.
					java.util.Set fundsCopy = (java.util.Set)Util.copyObject(funds, _orb());
					java.util.Map _result = (java.util.Map)Util.copyObject(((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getMorningstarPerformanceAndFundRating(fundsCopy), _orb());

					return _result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public String getMostRecentStableValueFund(int id) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while(true) {
			if(!Util.isLocal(this)){
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("getMostRecentStableValueFund", true);
					// An IDL long is 32 bits, so the Java int is sent without narrowing.
					_out.write_long(id);

					_in = (InputStream)_invoke(_out);
					String _result = (String)_in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					return _result;

				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMostRecentStableValueFund", (class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				if (_so == null)
					continue;
				try {
					// The String result is returned uncopied because it is immutable. Only a
					// thrown exception is copied.
					String _result = ((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).getMostRecentStableValueFund(id);

					return _result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)exCopy;
					else
						throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
