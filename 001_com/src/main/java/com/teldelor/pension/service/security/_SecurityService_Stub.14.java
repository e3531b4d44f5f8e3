package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Set;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side IIOP stub for SecurityService. Each method loops until it either returns or throws:
 * it retries when the ORB asks for a remarshal and when a colocated servant is not available.
 */
public class _SecurityService_Stub extends Stub implements SecurityService
{
	/**
	 * Class objects are looked up by name through class$ on first use and cached in these fields.
	 * A null field just means the lookup has not happened yet.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
	static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
	static Class class$java$util$Set;
	static Class class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal;

	public Set getBGAAccessibleContracts( String userId ) throws SystemException, RemoteException
	{
		try
		{
			while ( true )
			{
				// Util.isLocal is checked again on every pass of the loop, so a retry may take the
				// other path.
				if ( !Util.isLocal( this ) )
				{
					OutputStream _output = null;
					InputStream _input = null;

					try
					{
						// The true flag marks this as a request that expects a reply.
						_output = (OutputStream)_request( "getBGAAccessibleContracts", true );

						_output.write_value( userId, class$java$lang$String != null ? class$java$lang$String :  (class$java$lang$String = class$( "java.lang.String" ) ));
						_input = (InputStream)_invoke( _output );

						Set __result = (Set)_input.read_value( class$java$util$Set != null ? class$java$util$Set :  (class$java$util$Set = class$( "java.util.Set" ) ));

						return __result;
					}
					catch ( ApplicationException _exception_inner )
					{
						try
						{
							_input = (InputStream)_exception_inner.getInputStream();

							// The reply stream starts with the repository id. It must be read
							// before the exception value, or the value read would start at the
							// wrong position.
							String _exception_Id_inner = _input.read_string();


							 if ( _exception_Id_inner.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0" ) )
							{
								throw (SystemException)_input.read_value( class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :  (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException" ) ));
							}

							// Any id other than the ones matched above becomes an
							// UnexpectedException.
							throw new UnexpectedException( _exception_Id_inner );
						}
						catch ( org.omg.CORBA.SystemException _ex )
						{
							throw Util.mapSystemException( _ex );
						}

					}
					catch ( RemarshalException _remarshal )
					{
						// the ORB asked for the request to be sent again
						continue;

					}
					catch ( org.omg.CORBA.SystemException _ex )
					{
						throw Util.mapSystemException( _ex );
					}
					finally
					{
						// Runs on every exit, including a return, so each reply stream is handed
						// back to the ORB.
						_releaseReply( _input );
					}
				}
				else
				{

					ServantObject _so = _servant_preinvoke( "getBGAAccessibleContracts", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService :  (class$com$teldelor$pension$service$security$SecurityService = class$( "com.teldelor.pension.service.security.SecurityService" ) ));
					// A null servant sends the loop round again instead of failing the call.
					if ( _so == null )
					{
						continue;

					}
					
					try
					{
						// userId is passed without a copy. A String cannot be changed by the
						// servant.
						Set __result = ( (SecurityService)_so.servant ).getBGAAccessibleContracts( userId );

						// The result is copied so the caller gets the same by-value result it
						// would get over the wire. Changes to it cannot reach the servant's
						// object.
						return (Set)Util.copyObject( __result, this._orb() );

					}
					catch ( Throwable ex )
					{
						// Exceptions are copied for the same reason as results. Declared checked
						// exceptions are rethrown as their own type, and everything else goes
						// through Util.wrapException.
						Throwable ex2 = (Throwable)Util.copyObject( ex, this._orb() );
						if ( ex2 instanceof SystemException )
						{
							throw (SystemException)ex2;
						}

						throw Util.wrapException( ex2 );

					}
					finally
					{
						// Must pair with every non-null _servant_preinvoke, whether the call
						// returns or throws.
						_servant_postinvoke( _so );
					}

				 }
			}
		}
		catch ( Throwable ex )
		{
			// passes every exception on unchanged
			throw rethrow$( ex );
		}
	}

	public com.teldelor.pension.service.psr.dao.BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(int id) throws SystemException, RemoteException
	{
		try
		{
			while ( true )
			{
				if ( !Util.isLocal( this ) )
				{
					// Only the base portable stream type is needed here, because the int goes out
					// as a primitive and not as a value type.
					org.omg.CORBA.portable.OutputStream _output = null;
					InputStream _input = null;

					try
					{
						_output = _request( "getBouncebackOriginal", true );

						// An IDL long is 32 bits, which matches a Java int.
						_output.write_long( id );
						_input = (InputStream)_invoke( _output );

						BouncebackDao.PasswordResetEmailBouncebackOriginal __result = (BouncebackDao.PasswordResetEmailBouncebackOriginal)_input.read_value( class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal != null ? class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal :  (class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal = class$( "com.teldelor.pension.service.psr.dao.BouncebackDao$PasswordResetEmailBouncebackOriginal" ) ));

						return __result;
					}
					catch ( ApplicationException _exception_inner )
					{
						try
						{
							_input = (InputStream)_exception_inner.getInputStream();

							String _exception_Id_inner = _input.read_string();


							 if ( _exception_Id_inner.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0" ) )
							{
								throw (SystemException)_input.read_value( class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :  (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException" ) ));
							}

							throw new UnexpectedException( _exception_Id_inner );
						}
						catch ( org.omg.CORBA.SystemException _ex )
						{
							throw Util.mapSystemException( _ex );
						}

					}
					catch ( RemarshalException _remarshal )
					{
						// the ORB asked for the request to be sent again
						continue;

					}
					catch ( org.omg.CORBA.SystemException _ex )
					{
						throw Util.mapSystemException( _ex );
					}
					finally
					{
						_releaseReply( _input );
					}
				}
				else
				{

					ServantObject _so = _servant_preinvoke( "getBouncebackOriginal", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService :  (class$com$teldelor$pension$service$security$SecurityService = class$( "com.teldelor.pension.service.security.SecurityService" ) ));
					if ( _so == null )
					{
						continue;

					}
					
					try
					{
						BouncebackDao.PasswordResetEmailBouncebackOriginal __result = ( (SecurityService)_so.servant ).getBouncebackOriginal( id );

						return (BouncebackDao.PasswordResetEmailBouncebackOriginal)Util.copyObject( __result, this._orb() );

					}
					catch ( Throwable ex )
					{
						Throwable ex2 = (Throwable)Util.copyObject( ex, this._orb() );
						if ( ex2 instanceof SystemException )
						{
							throw (SystemException)ex2;
						}

						throw Util.wrapException( ex2 );

					}
					finally
					{
						_servant_postinvoke( _so );
					}

				 }
			}
		}
		catch ( Throwable ex )
		{
			// passes every exception on unchanged
			throw rethrow$( ex );
		}
	}

	public UserInfo getChallengeQuestion( UserInfo userAnswerInfo ) throws RemoteException, SystemException, SecurityServiceException
	{
		try
		{
			while ( true )
			{
				if ( !Util.isLocal( this ) )
				{
					OutputStream _output = null;
					InputStream _input = null;

					try
					{
						_output = (OutputStream)_request( "getChallengeQuestion", true );

						_output.write_value( userAnswerInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo :  (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$( "com.teldelor.pension.service.security.valueobject.UserInfo" ) ));
						_input = (InputStream)_invoke( _output );

						UserInfo __result = (UserInfo)_input.read_value( class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo :  (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$( "com.teldelor.pension.service.security.valueobject.UserInfo" ) ));

						return __result;
					}
					catch ( ApplicationException _exception_inner )
					{
						try
						{
							_input = (InputStream)_exception_inner.getInputStream();

							String _exception_Id_inner = _input.read_string();


							 if ( _exception_Id_inner.equals( "IDL:com/teldelor/pension/_exception/SystemEx:1.0" ) )
							{
								throw (SystemException)_input.read_value( class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :  (class$com$teldelor$pension$exception$SystemException = class$( "com.teldelor.pension.exception.SystemException" ) ));
							}

							 // This method also declares SecurityServiceException, so that id is
							 // mapped to its own type instead of falling through to
							 // UnexpectedException.
							 if ( _exception_Id_inner.equals( "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0" ) )
							{
								throw (SecurityServiceException)_input.read_value( class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException :  (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$( "com.teldelor.pension.service.security.exception.SecurityServiceException" ) ));
							}

							throw new UnexpectedException( _exception_Id_inner );
						}
						catch ( org.omg.CORBA.SystemException _ex )
						{
							throw Util.mapSystemException( _ex );
						}

					}
					catch ( RemarshalException _remarshal )
					{
						// the ORB asked for the request to be sent again
						continue;

					}
					catch ( org.omg.CORBA.SystemException _ex )
					{
						throw Util.mapSystemException( _ex );
					}
					finally
					{
						_releaseReply( _input );
					}
				}
				else
				{

					ServantObject _so = _servant_preinvoke( "getChallengeQuestion", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService :  (class$com$teldelor$pension$service$security$SecurityService = class$( "com.teldelor.pension.service.security.SecurityService" ) ));
					if ( _so == null )
					{
						continue;

					}
					
					try
					{
						// The argument is copied before the local call so that the servant cannot
						// change the caller's UserInfo. This keeps the same pass-by-value meaning
						// as the remote path.
						UserInfo __result = ( (SecurityService)_so.servant ).getChallengeQuestion( (UserInfo)Util.copyObject( userAnswerInfo, this._orb() ) );

						return (UserInfo)Util.copyObject( __result, this._orb() );

					}
					catch ( Throwable ex )
					{
						Throwable ex2 = (Throwable)Util.copyObject( ex, this._orb() );
						if ( ex2 instanceof SystemException )
						{
							throw (SystemException)ex2;
						}
						// This check mirrors the extra id check on the remote path, so both paths
						// throw the same declared types.
						if ( ex2 instanceof SecurityServiceException )
						{
							throw (SecurityServiceException)ex2;
						}

						throw Util.wrapException( ex2 );

					}
					finally
					{
						_servant_postinvoke( _so );
					}

				 }
			}
		}
		catch ( Throwable ex )
		{
			// passes every exception on unchanged
			throw rethrow$( ex );
		}
	}

}
