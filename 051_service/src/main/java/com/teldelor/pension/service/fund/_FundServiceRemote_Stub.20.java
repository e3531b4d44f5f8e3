package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.fund.valueobject.UserAccess;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for FundServiceRemote. Each call runs on an in-process servant when Util.isLocal
 * says the target is local, and otherwise is marshalled through the ORB, retrying until it returns
 * or throws.
 */
public class _FundServiceRemote_Stub extends Stub
                                     implements FundServiceRemote {

    /**
     * Class objects are looked up by name on first use and cached in these fields. A racing thread
     * may assign one twice, but it stores the same class.
     */
    static Class class$com$teldelor$pension$service$fund$valueobject$UserAccess;

    static Class class$java$lang$String;

    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails;
    static Class class$java$util$List;
    static Class array$B;
    static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
	static Class class$java$util$Date;

    public List getPBACompetingFunds(Date arg0, java.lang.String arg1) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        try {
	    while (true) {
	        if (Util.isLocal(this)) {
	            ServantObject so = this._servant_preinvoke("getPBACompetingFunds", 
	                (class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote : 
	                (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

	            // no servant available: check locality again
	            if (so == null) {
	                // A null ServantObject means the servant can't be used in-process right now.
	                // Looping re-checks locality, and if that now fails the call takes the remote
	                // path below.
	                continue;
	            } else {	            	
	                // servant invocation
	                    try {                    	
	                        // Arguments are copied as one group, so the servant can't change the
	                        // caller's objects, as with a remote call, and two arguments sharing
	                        // one object still share its copy.
	                        Object[] arguments = Util.copyObjects(new Object[] {arg0, arg1}, this._orb());
	                        Date p0 = (Date) arguments[0];
	                        java.lang.String p1 = (java.lang.String) arguments[1];
	                        FundServiceRemote servant = (FundServiceRemote) so.servant;
	                        // The result is copied too, so the caller never holds the servant's
	                        // own object.
	                        List result = (List) Util.copyObject(servant.getPBACompetingFunds(p0, p1), this._orb());
	                        return result;
	                    } 
	                    
	                    catch (Throwable ex) {
	                    	// Only SystemException is declared, so it is rethrown as is; anything
	                    	// else is wrapped by Util.wrapException.
	                    	Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
	                        if( exCopy instanceof com.teldelor.pension.exception.SystemException ) { 
	                            throw (com.teldelor.pension.exception.SystemException) exCopy;
	                        } else {
	                            throw Util.wrapException(exCopy);
	                        }
	                    } 
	                    	                        
	                    finally {
	                        // Every successful _servant_preinvoke must be paired with this call,
	                        // including when the servant throws.
	                        this._servant_postinvoke(so);
	                    }
		         }	            
	        }
		// Starts as null so the finally block can release it when the request fails before any
		// reply arrives.
		InputStream $in = null;
		try {
		  try {
			// true means a reply is expected, so _invoke waits for it.
			OutputStream $out = (OutputStream) this._request("getPBACompetingFunds", true);
			// Arguments must be written in the same order and with the same types the server reads
			// them: Date, then String.
			$out.write_value(arg0, (class$java$util$Date != null) ?class$java$util$Date : (class$java$util$Date =
                class$("java.util.Date")));
			$out.write_value(arg1, (class$java$lang$String != null) ?class$java$lang$String : (class$java$lang$String =
                   class$("java.lang.String")));
			$in = (InputStream) this._invoke($out);
			List $result = (List) $in.read_value((class$java$util$List != null) ?class$java$util$List : (class$java$util$List= 
           		   class$("java.util.List")));
			return $result;
		  } catch (ApplicationException $ex) {
			$in = (InputStream) $ex.getInputStream();
			// A user exception reply starts with its repository id, followed by the exception
			// value.
			String $_id = $in.read_string();
			// Only this id maps to the declared SystemException. Any other id becomes
			// UnexpectedException.
			if ($_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
				throw (com.teldelor.pension.exception.SystemException) $in.read_value(
                      (class$com$teldelor$pension$exception$SystemException != null) ?class$com$teldelor$pension$exception$SystemException :
                       (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
			else
				throw new UnexpectedException($_id);
		  } catch (RemarshalException $rm) {
		    // The ORB asks for the request to be sent again. The loop restarts from the locality
		    // check.
		    continue;
		  }
		} catch (org.omg.CORBA.SystemException $ex) {
			// CORBA system exceptions are turned into RemoteException subclasses for the caller.
			throw Util.mapSystemException($ex);
		} finally {
			// Runs on every exit, including when $in is still null.
			this._releaseReply($in);
		}
	    }
	} catch (Throwable ex) {
		// Every exception leaving either path goes through rethrow$.
		throw rethrow$(ex);
	}
	}

	public byte[] getPIAddendumBinary(int arg0,
			FeeDisclosureUserDetails arg1, UserAccess arg2)
			throws SystemException, RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = this._servant_preinvoke(
							"getPIAddendumBinary",
							(class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
									: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					// no servant available: check locality again
					if (so == null) {
						continue;
					} else {
						// servant invocation
						try {
							// arg0 is an int, so it is passed by value and not copied. The array
							// holds only arg1 and arg2, so arguments[0] is arg1.
							Object[] arguments = Util.copyObjects(new Object[] {
									arg1, arg2 }, this._orb());
							FeeDisclosureUserDetails p0 = (FeeDisclosureUserDetails) arguments[0];
							com.teldelor.pension.service.fund.valueobject.UserAccess p1 = (com.teldelor.pension.service.fund.valueobject.UserAccess) arguments[1];
							FundServiceRemote servant = (FundServiceRemote) so.servant;
							byte[] result = (byte[]) Util.copyObject(servant
									.getPIAddendumBinary(arg0, p0, p1), this
									._orb());
							return result;
						}

						catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									this._orb());
							if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
								throw (com.teldelor.pension.exception.SystemException) exCopy;
							} else {
								throw Util.wrapException(exCopy);
							}
						}

						finally {
							this._servant_postinvoke(so);
						}
					}
				}
				InputStream $in = null;
				try {
					try {
						OutputStream $out = (OutputStream) this._request(
								"getPIAddendumBinary", true);
						// A CORBA long is 32 bits and carries the Java int unchanged. The server
						// must read it first.
						$out.write_long(arg0);
						$out
								.write_value(
										arg1,
										(class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails != null) ? class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails
												: (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails = class$("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails")));
						$out
								.write_value(
										arg2,
										(class$com$teldelor$pension$service$fund$valueobject$UserAccess != null) ? class$com$teldelor$pension$service$fund$valueobject$UserAccess
												: (class$com$teldelor$pension$service$fund$valueobject$UserAccess = class$("com.teldelor.pension.service.fund.valueobject.UserAccess")));
						$in = (InputStream) this._invoke($out);
						// "[B" is the JVM name of byte[].
						byte[] $result = (byte[]) $in.read_value((array$B != null) ? array$B
								: (array$B = class$("[B")));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String $_id = $in.read_string();
						if ($_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) $in
									.read_value(
											(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
													: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException($_id);
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					this._releaseReply($in);
				}
			}
		} catch (Throwable ex) {
			throw rethrow$(ex);
		}	
	}
	
	public byte[] getPlanAndInvestmentNoticeFileStream(int arg0,
			String arg1, String arg2, FeeDisclosureUserDetails arg3,
			UserAccess arg4) throws SystemException, RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = this._servant_preinvoke(
							"getPlanAndInvestmentNoticeFileStream",
							(class$com$teldelor$pension$service$fund$FundServiceRemote != null) ? class$com$teldelor$pension$service$fund$FundServiceRemote
									: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					// no servant available: check locality again
					if (so == null) {
						continue;
					} else {
						// servant invocation
						try {
							// arg0 is an int and is left out of the copy, so arguments[0..3] hold
							// arg1..arg4.
							Object[] arguments = Util.copyObjects(new Object[] {
									arg1, arg2, arg3, arg4 }, this._orb());
							java.lang.String p0 = (java.lang.String) arguments[0];
							java.lang.String p1 = (java.lang.String) arguments[1];
							FeeDisclosureUserDetails p2 = (FeeDisclosureUserDetails) arguments[2];
							com.teldelor.pension.service.fund.valueobject.UserAccess p3 = (com.teldelor.pension.service.fund.valueobject.UserAccess) arguments[3];
							FundServiceRemote servant = (FundServiceRemote) so.servant;
							byte[] result = (byte[]) Util.copyObject(servant
									.getPlanAndInvestmentNoticeFileStream(
											arg0, p0, p1, p2, p3), this._orb());
							return result;
						}

						catch (Throwable ex) {
							Throwable exCopy = (Throwable) Util.copyObject(ex,
									this._orb());
							if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
								throw (com.teldelor.pension.exception.SystemException) exCopy;
							} else {
								throw Util.wrapException(exCopy);
							}
						}

						finally {
							this._servant_postinvoke(so);
						}
					}
				}
				InputStream $in = null;
				try {
					try {
						OutputStream $out = (OutputStream) this._request(
								"getPlanAndInvestmentNoticeFileStream", true);
						// Write order is int, String, String, FeeDisclosureUserDetails,
						// UserAccess. It must match the order the server reads.
						$out.write_long(arg0);
						$out
								.write_value(
										arg1,
										(class$java$lang$String != null) ? class$java$lang$String
												: (class$java$lang$String = class$("java.lang.String")));
						$out
								.write_value(
										arg2,
										(class$java$lang$String != null) ? class$java$lang$String
												: (class$java$lang$String = class$("java.lang.String")));
						$out
								.write_value(
										arg3,
										(class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails != null) ? class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails
												: (class$com$teldelor$pension$service$fund$valueobject$FeeDisclosureUserDetails = class$("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails")));
						$out
								.write_value(
										arg4,
										(class$com$teldelor$pension$service$fund$valueobject$UserAccess != null) ? class$com$teldelor$pension$service$fund$valueobject$UserAccess
												: (class$com$teldelor$pension$service$fund$valueobject$UserAccess = class$("com.teldelor.pension.service.fund.valueobject.UserAccess")));
						$in = (InputStream) this._invoke($out);
						byte[] $result = (byte[]) $in
								.read_value((array$B != null) ? array$B
										: (array$B = class$("[B")));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (InputStream) $ex.getInputStream();
						String $_id = $in.read_string();
						if ($_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) $in
									.read_value(
											(class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
													: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException($_id);
					} catch (RemarshalException $rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException $ex) {
					throw Util.mapSystemException($ex);
				} finally {
					this._releaseReply($in);
				}
			}
		} catch (Throwable ex) {
			throw rethrow$(ex);
		}
	}

}
