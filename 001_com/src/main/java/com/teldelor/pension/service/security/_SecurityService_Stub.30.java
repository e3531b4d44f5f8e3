package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Remote-capable stub for SecurityService. Each method sends the call over IIOP when the target is
 * remote, or calls the servant directly when it lives in the same ORB.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {

	/**
	 * Class objects are looked up by name on first use and cached here. They stay null until a
	 * method first needs them.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$math$BigDecimal;
	static Class class$com$teldelor$pension$service$security$entity$SecurityActivity;


	public void handleEmployeePasswordResetEmailBounceBackEvent(int int_1, String string_2, String string_3, String string_4)
		throws SystemException, RemoteException
	{
		try {
			// The loop repeats the whole call after a RemarshalException, or when the local
			// servant cannot be obtained and the remote path must be retried.
			while(true) {
				if( !Util.isLocal(this) ) {
					InputStream in = null;
					try {
						try {
							OutputStream out =
								(OutputStream)_request("handleEmployeePasswordResetEmailBounceBackEvent",true);

							// A Java int goes out as a CORBA long, which is 32 bits, so there is
							// no loss. Arguments must be written in the order the server reads
							// them.
							out.write_long(int_1);
							out.write_value(string_2,(class$java$lang$String!=null)? class$java$lang$String:(class$java$lang$String=class$("java.lang.String")));
							out.write_value(string_3,(class$java$lang$String!=null)? class$java$lang$String:(class$java$lang$String=class$("java.lang.String")));
							out.write_value(string_4,(class$java$lang$String!=null)? class$java$lang$String:(class$java$lang$String=class$("java.lang.String")));
							_invoke(out);
							return;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// The repository id is read before the exception body. Only the
							// declared SystemException id is unmarshalled; any other id becomes
							// UnexpectedException.
							String _id = in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException!=null)? class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rx) {
							// the request is sent again by the enclosing loop
						} finally {
							// in is still null on a normal return from a void method, because no
							// reply stream was kept.
							_releaseReply(in);
						}
					} catch(org.omg.CORBA.SystemException ex) {
						// CORBA system exceptions are mapped to RemoteException for the caller.
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke("handleEmployeePasswordResetEmailBounceBackEvent",(class$com$teldelor$pension$service$security$SecurityService!=null)? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
					// A null servant means the local call is not possible right now, so the loop
					// checks again.
					if( so == null )
						continue;
					try {
						((SecurityService)so.servant).handleEmployeePasswordResetEmailBounceBackEvent(int_1,string_2,string_3,string_4);
						return;
					} catch(Throwable ex) {
						// The exception is copied so the caller does not share the servant's
						// object, as it would not over a real remote call.
						Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
						if( exCopy instanceof SystemException )
								throw (SystemException)exCopy;
						else
								throw Util.wrapException(exCopy);
					} finally {
						// This must run after every successful preinvoke, even when the servant
						// throws.
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean hasRia338DesignationForUser(int int_0, BigDecimal bigDecimal_1)
		throws SystemException, RemoteException
	{
		try {
			while(true) {
				if( !Util.isLocal(this) ) {
					InputStream in = null;
					try {
						try {
							OutputStream out =
								(OutputStream)_request("hasRia338DesignationForUser",true);

							out.write_long(int_0);
							out.write_value(bigDecimal_1,(class$java$math$BigDecimal!=null)? class$java$math$BigDecimal:(class$java$math$BigDecimal=class$("java.math.BigDecimal")));
							in = (InputStream)_invoke(out);
							// The boolean reply is read from the stream returned by _invoke. That
							// stream is released in the finally block.
							boolean $result = in.read_boolean();
							return $result;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException!=null)? class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rx) {
							// the request is sent again by the enclosing loop
						} finally {
							_releaseReply(in);
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke("hasRia338DesignationForUser",(class$com$teldelor$pension$service$security$SecurityService!=null)? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
					if( so == null )
						continue;
					try {
						// The BigDecimal is copied before the local call to keep pass-by-value
						// semantics. The int is a primitive and needs no copy.
						BigDecimal bigDecimal_1_copy = (BigDecimal)Util.copyObject(bigDecimal_1,_orb());
						boolean $result = ((SecurityService)so.servant).hasRia338DesignationForUser(int_0,bigDecimal_1_copy);
						return $result;
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
						if( exCopy instanceof SystemException )
								throw (SystemException)exCopy;
						else
								throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void insertSecurityActivityRecord(SecurityActivity securityActivity_0)
		throws RemoteException
	{
		try {
			while(true) {
				if( !Util.isLocal(this) ) {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						try {
							OutputStream out =
								(OutputStream)_request("insertSecurityActivityRecord",true);

							out.write_value(securityActivity_0,(class$com$teldelor$pension$service$security$entity$SecurityActivity!=null)? class$com$teldelor$pension$service$security$entity$SecurityActivity:(class$com$teldelor$pension$service$security$entity$SecurityActivity=class$("com.teldelor.pension.service.security.entity.SecurityActivity")));
							_invoke(out);
							return;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							// This method declares no SystemException, so every application
							// exception id ends up as UnexpectedException.
							throw new UnexpectedException(_id);
						} catch (RemarshalException _rx) {
							// the request is sent again by the enclosing loop
						} finally {
							_releaseReply(in);
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke("insertSecurityActivityRecord",(class$com$teldelor$pension$service$security$SecurityService!=null)? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
					if( so == null )
						continue;
					try {
						// The argument is copied so the servant cannot change the caller's object.
						SecurityActivity securityActivity_0_copy = (SecurityActivity)Util.copyObject(securityActivity_0,_orb());
						((SecurityService)so.servant).insertSecurityActivityRecord(securityActivity_0_copy);
						return;
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
						// Here every servant exception is wrapped, because no checked application
						// exception is declared.
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void insertUserAgentString(int int_0, String string_1)
		throws SystemException, RemoteException
	{
		try {
			while(true) {
				if( !Util.isLocal(this) ) {
					InputStream in = null;
					try {
						try {
							OutputStream out =
								(OutputStream)_request("insertUserAgentString",true);

							out.write_long(int_0);
							out.write_value(string_1,(class$java$lang$String!=null)? class$java$lang$String:(class$java$lang$String=class$("java.lang.String")));
							_invoke(out);
							return;
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException)in.read_value(((class$com$teldelor$pension$exception$SystemException!=null)? class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rx) {
							// the request is sent again by the enclosing loop
						} finally {
							_releaseReply(in);
						}
					} catch(org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				} else {
					ServantObject so = _servant_preinvoke("insertUserAgentString",(class$com$teldelor$pension$service$security$SecurityService!=null)? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService=class$("com.teldelor.pension.service.security.SecurityService")));
					if( so == null )
						continue;
					try {
						((SecurityService)so.servant).insertUserAgentString(int_0,string_1);
						return;
					} catch(Throwable ex) {
						Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
						if( exCopy instanceof SystemException )
								throw (SystemException)exCopy;
						else
								throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
