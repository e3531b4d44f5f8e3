package com.teldelor.pension.service.security.transaction;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side proxy for SecurityServiceTransaction over IIOP. Each method either marshals a
 * request to a remote object or calls a servant in the same ORB directly, and copies values so
 * both paths behave as pass-by-value.
 */
public class _SecurityServiceTransaction_Stub 
		extends Stub
		implements SecurityServiceTransaction
{
	/**
	 * These Class fields are filled by name on first use and reused after that. A null field only
	 * means the lookup has not happened yet.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
	static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject;
	static Class class$com$teldelor$pension$service$employee$valueobject$AddressVO;

	public boolean suspendEmployeeMailingAddressMissing( java.lang.String firstArg , java.lang.String secondArg , java.lang.String thirdArg )  throws java.rmi.RemoteException
	,com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
		// retried until the call is neither remarshalled nor lacking a local servant
		while( true )
		{
			// If the target is not local, the call is marshalled onto the wire. Otherwise the
			// co-located servant is called.
			if( !Util.isLocal(this)  )
			{
				InputStream $in = null;
				try
				{
					// The true flag asks for a reply, because the call returns a value.
					OutputStream $out = (OutputStream)_request( "suspendEmployeeMailingAddressMissing",true );
					// Arguments must be written in the order and with the types that the server
					// side reads them. Changing either breaks unmarshalling.
					$out.write_value( firstArg,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					$out.write_value( secondArg,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					$out.write_value( thirdArg,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					$in = (InputStream)_invoke( $out );
					boolean $result = (boolean)$in.read_boolean();
					return $result;
				}
				catch( ApplicationException ex )
				{
					$in = (InputStream)ex.getInputStream();
					// An application exception reply starts with its repository id, which selects
					// the exception type to read.
					String _id = $in.read_string();
					// Only this id maps to the declared EZKSecurityException. Any other id
					// surfaces as UnexpectedException.
					if(_id.equals( "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"  )  )
					{
						throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)$in.read_value( ((class$com$teldelor$pension$service$security$transaction$EZKSecurityException!=null)	? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
					}
					else
						throw new UnexpectedException( _id );
				}
				catch( RemarshalException ex )
				{
					// The ORB asked for the request to be sent again, so the loop restarts and
					// marshals every argument afresh.
					continue;
				}
				catch( SystemException _ex )
				{
					// CORBA system exceptions reach the caller as RemoteException subclasses.
					throw Util.mapSystemException( _ex );
				}
				finally
				{
					// This runs on every exit, including when no reply was read and $in is still
					// null.
					_releaseReply( $in );
				} // end try/catch/finally
			}
			else {
				// A null result means the servant cannot be used locally right now. The loop
				// retries and may take the remote path instead.
				ServantObject _so = _servant_preinvoke("suspendEmployeeMailingAddressMissing",((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction!=null)	? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				if( _so == null   ) 
					continue;
				try {
					// The String arguments are passed without copying because Strings are
					// immutable.
					boolean $result = ((SecurityServiceTransaction)_so.servant).suspendEmployeeMailingAddressMissing(firstArg ,secondArg ,thirdArg ); 
					return $result;
				} catch( Throwable ex) {
					// The exception is copied so the caller cannot share state with the servant.
					// The declared exception is rethrown as is, and anything else is wrapped.
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					if( exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException  ) 
						throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					// This must pair with _servant_preinvoke on every exit, whether the call
					// returns or throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void updateGeneralAndAddressInformation( com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal , com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject generalInfo , java.lang.String text , long number , com.teldelor.pension.service.employee.valueobject.AddressVO address , boolean flag , java.lang.String otherText )  throws java.rmi.RemoteException
	{
		// retried until the call is neither remarshalled nor lacking a local servant
		while( true )
		{
			if( !Util.isLocal(this)  )
			{
				org.omg.CORBA.portable.InputStream $in = null;
				try
				{
					OutputStream $out = (OutputStream)_request( "updateGeneralAndAddressInformation",true );
					$out.write_value( principal,((class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal!=null)	? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
					$out.write_value( generalInfo,((class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject!=null)	? class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject : (class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject = class$("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject"))));
					$out.write_value( text,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					// The Java long travels as a 64-bit IDL long long.
					$out.write_longlong( number );
					$out.write_value( address,((class$com$teldelor$pension$service$employee$valueobject$AddressVO!=null)	? class$com$teldelor$pension$service$employee$valueobject$AddressVO : (class$com$teldelor$pension$service$employee$valueobject$AddressVO = class$("com.teldelor.pension.service.employee.valueobject.AddressVO"))));
					$out.write_boolean( flag );
					$out.write_value( otherText,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					// No reply data is read for a void call.
					_invoke( $out );
					return;
				}
				catch( ApplicationException ex )
				{
					$in = (InputStream)ex.getInputStream();
					String _id = $in.read_string();
						// This method declares no application exception, so any such reply becomes
						// UnexpectedException.
						throw new UnexpectedException( _id );
				}
				catch( RemarshalException ex )
				{
					continue;
				}
				catch( SystemException _ex )
				{
					throw Util.mapSystemException( _ex );
				}
				finally
				{
					_releaseReply( $in );
				} // end try/catch/finally
			}
			else {
				ServantObject _so = _servant_preinvoke("updateGeneralAndAddressInformation",((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction!=null)	? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				if( _so == null   ) 
					continue;
				try {
					Object copies[] = null;
					// The reference arguments are copied in one call so that references shared
					// between them stay shared in the copies. This also keeps the servant from
					// changing the caller's objects. The primitives are passed as they are.
					copies = Util.copyObjects(new Object[]{ principal,generalInfo,text,address,otherText},_orb());
					// Indexes follow the order of the array built just above.
					principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copies[0];
					generalInfo = (com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject)copies[1];
					text = (java.lang.String)copies[2];
					address = (com.teldelor.pension.service.employee.valueobject.AddressVO)copies[3];
					otherText = (java.lang.String)copies[4];
					((SecurityServiceTransaction)_so.servant).updateGeneralAndAddressInformation(principal ,generalInfo ,text ,number ,address ,flag ,otherText ); 
					return;
				} catch( Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void updateParticipantGeneralInfo( com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal , com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject generalInfo , java.lang.String text , long number , boolean flag )  throws java.rmi.RemoteException
	{
		// retried until the call is neither remarshalled nor lacking a local servant
		while( true )
		{
			if( !Util.isLocal(this)  )
			{
				org.omg.CORBA.portable.InputStream $in = null;
				try
				{
					OutputStream $out = (OutputStream)_request( "updateParticipantGeneralInfo",true );
					$out.write_value( principal,((class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal!=null)	? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
					$out.write_value( generalInfo,((class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject!=null)	? class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject : (class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject = class$("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject"))));
					$out.write_value( text,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					$out.write_longlong( number );
					$out.write_boolean( flag );
					_invoke( $out );
					return;
				}
				catch( ApplicationException ex )
				{
					$in = (InputStream)ex.getInputStream();
					String _id = $in.read_string();
						throw new UnexpectedException( _id );
				}
				catch( RemarshalException ex )
				{
					continue;
				}
				catch( SystemException _ex )
				{
					throw Util.mapSystemException( _ex );
				}
				finally
				{
					_releaseReply( $in );
				} // end try/catch/finally
			}
			else {
				ServantObject _so = _servant_preinvoke("updateParticipantGeneralInfo",((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction!=null)	? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				if( _so == null   ) 
					continue;
				try {
					Object copies[] = null;
					// The reference arguments are copied together for the same reason as in
					// updateGeneralAndAddressInformation. number and flag need no copy.
					copies = Util.copyObjects(new Object[]{ principal,generalInfo,text},_orb());
					principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copies[0];
					generalInfo = (com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject)copies[1];
					text = (java.lang.String)copies[2];
					((SecurityServiceTransaction)_so.servant).updateParticipantGeneralInfo(principal ,generalInfo ,text ,number ,flag ); 
					return;
				} catch( Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

} // class _SecurityServiceTransaction_Stub
