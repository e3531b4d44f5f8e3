package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for calling ContractService over RMI-IIOP. Each method sends the call over the ORB when the
 * target is remote, or calls the servant directly when it is in the same ORB, with copy semantics
 * matching a remote call.
 */
public class _ContractService_Stub extends Stub implements ContractService
{
    /**
     * Each Class field is filled on first use by the "== null ? field = class$(...) : field"
     * pattern and reused afterwards.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;

	public Map getCrdQbdTransactions(Date runDateTime, List listOfPlans)
		throws SystemException, RemoteException
	{
	  // Loops only when the local servant is not available (preinvoke returns null); the next pass
	  // checks locality again and may take the remote path.
	  while (true) {
		if (!Util.isLocal(this)) {
			InputStream $in = null;

            try {
                // The second argument is true because a reply is expected. Arguments must be
                // written in the same order the server reads them.
                OutputStream $out = (OutputStream)_request( "getCrdQbdTransactions",true);
                $out.write_value((Date)runDateTime,    class$java$util$Date == null ? class$java$util$Date = class$("java.util.Date") : class$java$util$Date);
                // listOfPlans must be Serializable at runtime, or this cast throws
                // ClassCastException before anything is sent.
                $out.write_value((Serializable)listOfPlans,   class$java$util$List == null ? class$java$util$List = class$("java.util.List") : class$java$util$List);
                // If _invoke throws, $in stays null; _releaseReply in the finally block still runs
                // with that null.
                $in = (InputStream)_invoke( $out );
                return (Map)$in.read_value( class$java$util$Map == null ? class$java$util$Map = class$("java.util.Map") : class$java$util$Map);                
            } catch( ApplicationException $ex ) {
                try {
                    $in = (InputStream)$ex.getInputStream();
                    // The reply begins with the exception's repository id, which decides how the
                    // rest of the stream is read.
                    String _id = $in.read_string();

                    // Only an exact id match is read back as the checked SystemException. Any
                    // other id becomes an UnexpectedException carrying that id.
                    if( _id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0") )
                        throw (SystemException)$in.read_value( class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                    else
                        throw new UnexpectedException(_id);
                } catch( org.omg.CORBA.SystemException $sysEx ) {
                    // This is a CORBA SystemException, not the application SystemException. It is
                    // mapped to a RemoteException.
                    throw Util.mapSystemException($sysEx);
                }
			} catch (RemarshalException ex) {
                // The ORB asked for the request to be sent again, so the whole call restarts,
                // including the locality check.
                return getCrdQbdTransactions(runDateTime,   listOfPlans  );
			} catch( org.omg.CORBA.SystemException $ex ) {
                throw Util.mapSystemException($ex);
            } finally {
                // Runs on every exit path, so the reply stream is released after success, an
                // exception or a remarshal.
                _releaseReply($in);
            }
            
		} else {
			ServantObject so = _servant_preinvoke("getCrdQbdTransactions", class$com$teldelor$pension$service$contract$ContractService == null ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService") : class$com$teldelor$pension$service$contract$ContractService);
			if (so == null)
				continue;
                        
			try {
				Object $arguments[] = null;
				// Arguments are copied so the servant cannot change the caller's Date or List,
				// just as it could not across the wire.
				$arguments = Util.copyObjects(new Object[]
				{
					runDateTime,
					listOfPlans
				}, _orb());
				Date runDateTimeCopy = (Date)$arguments[0];
				List listOfPlansCopy = (List)$arguments[1];
				Map $result = ((ContractService)so.servant).getCrdQbdTransactions(runDateTimeCopy,listOfPlansCopy);
				// The result is copied too, so the caller never shares the servant's Map.
				return (Map)Util.copyObject($result, _orb());
			} catch (Throwable $ex) {
				// The exception is copied before it is rethrown. Only the application
				// SystemException keeps its type; every other Throwable goes through
				// Util.wrapException.
				Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
				if ($exCopy instanceof SystemException)
					throw (SystemException)$exCopy;
				else
					throw Util.wrapException($exCopy);
			} finally {
				// Pairs with the non-null _servant_preinvoke above and runs even when the servant
				// throws.
				_servant_postinvoke(so);
			}
		}
	  }
	}

	public Map getCsfDefaultValues()
		throws SystemException, RemoteException
	{
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    // There are no arguments, so the request is sent as soon as it is created.
                    org.omg.CORBA.portable.OutputStream $out = _request( "getCsfDefaultValues",true);
                    $in = (InputStream)_invoke( $out );                
                    return (Map)$in.read_value( class$java$util$Map == null ? class$java$util$Map = class$("java.util.Map") : class$java$util$Map); 
                } catch( ApplicationException $ex ) {
                    try {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();

                        if( _id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0") )
                                throw (SystemException)$in.read_value( class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                        else
                                throw new UnexpectedException(_id);
                    } catch( org.omg.CORBA.SystemException $sysEx ) {
                        throw Util.mapSystemException($sysEx);
                    }
                } catch (RemarshalException ex) {
                    return getCsfDefaultValues();
                } catch( org.omg.CORBA.SystemException $ex ) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("getCsfDefaultValues", class$com$teldelor$pension$service$contract$ContractService == null ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService") : class$com$teldelor$pension$service$contract$ContractService);
                if (so == null)
                    continue;
                try {
                    // There are no arguments to copy, but the returned Map is still copied below.
                    Map $result = ((ContractService)so.servant).getCsfDefaultValues();
                    return (Map)Util.copyObject($result, _orb());
                } catch (Throwable $ex) {
                    Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                    if ($exCopy instanceof SystemException)
                        throw (SystemException)$exCopy;
                    else
                            throw Util.wrapException($exCopy);
                    } finally {
                        _servant_postinvoke(so);
                }                
            }
        }
    }

	public int getDeferralExceedingBothPlanLimitsCount(int contractNumber, int deferralLimitPrior25years, int deferralLimitPost25years)
		throws SystemException, RemoteException
	{
	  while (true) {
		if (!Util.isLocal(this)) {
			InputStream $in = null;
			try {
			    org.omg.CORBA.portable.OutputStream $out = _request( "getDeferralExceedingBothPlanLimitsCount",true);
			    // write_long writes a 32-bit CORBA long, which holds a Java int exactly; read_long
			    // below returns an int as well.
			    $out.write_long(contractNumber);
			    $out.write_long(deferralLimitPrior25years);
			    $out.write_long(deferralLimitPost25years);
			    $in = (InputStream)_invoke($out);
			    return $in.read_long();                
            } catch( ApplicationException $ex ) {
                try {
                    $in = (InputStream)$ex.getInputStream();
                    String _id = $in.read_string();

                    if( _id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0") )
                            throw (SystemException)$in.read_value( class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                    else
                            throw new UnexpectedException(_id);
                } catch( org.omg.CORBA.SystemException $sysEx ) {
                    throw Util.mapSystemException($sysEx);
                }
			} catch (RemarshalException ex) {
                return getDeferralExceedingBothPlanLimitsCount(contractNumber,deferralLimitPrior25years,deferralLimitPost25years);
            } catch( org.omg.CORBA.SystemException $ex ) {
                throw Util.mapSystemException($ex);
			} finally {
			    _releaseReply($in);
			}
		} else {
		    ServantObject so = _servant_preinvoke("getDeferralExceedingBothPlanLimitsCount", class$com$teldelor$pension$service$contract$ContractService == null ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService") : class$com$teldelor$pension$service$contract$ContractService);
            if (so == null)
                continue;
            try {
                // The ints are passed by value, so neither the arguments nor the result need
                // copying.
                int $result = ((ContractService)so.servant).getDeferralExceedingBothPlanLimitsCount(contractNumber,deferralLimitPrior25years,deferralLimitPost25years);
                return $result;
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                if ($exCopy instanceof SystemException)
                    throw (SystemException)$exCopy;
                else
                        throw Util.wrapException($exCopy);
            } finally {
                _servant_postinvoke(so);
            }
		}
	  }
	}

	public int getDeferralExceedingPlanLimitCount(int contractNumber, String effectiveDate, String dateOfBirth)
		throws SystemException, RemoteException
	{
      while (true) {
        if (!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream $out = (OutputStream)_request( "getDeferralExceedingPlanLimitCount",true);
                    $out.write_long(contractNumber);
                    // The Strings go as value types, so a null String can be sent.
                    $out.write_value(effectiveDate,     class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
                    $out.write_value(dateOfBirth,       class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
                    $in = (InputStream)_invoke($out);
                    return $in.read_long();             
            } catch( ApplicationException $ex ) {
                try {
                    $in = (InputStream)$ex.getInputStream();
                    String _id = $in.read_string();

                    if( _id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0") )
                            throw (SystemException)$in.read_value( class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                    else
                            throw new UnexpectedException(_id);
                } catch( org.omg.CORBA.SystemException $sysEx ) {
                    throw Util.mapSystemException($sysEx);
                }
            } catch (RemarshalException ex) {
                return getDeferralExceedingPlanLimitCount(contractNumber,effectiveDate,dateOfBirth);
            } catch( org.omg.CORBA.SystemException $ex ) {
                throw Util.mapSystemException($ex);
            } finally {
                _releaseReply($in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getDeferralExceedingPlanLimitCount", class$com$teldelor$pension$service$contract$ContractService == null ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService") : class$com$teldelor$pension$service$contract$ContractService);
            if (so == null)
                continue;
            try {
                // The Strings are passed without copying; they are immutable, so the servant
                // cannot change the caller's values.
                int $result = ((ContractService)so.servant).getDeferralExceedingPlanLimitCount(contractNumber,effectiveDate,dateOfBirth);
                return $result;
            } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                if ($exCopy instanceof SystemException)
                    throw (SystemException)$exCopy;
                else
                    throw Util.wrapException($exCopy);
            } finally {
                    _servant_postinvoke(so);
            }
        }
      }
    }

}
