package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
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
 * Stub class used to map interface calls to remote calls for CORBA support.
 */
public class _PortfolioWithLoansEntity_Stub extends Stub implements PortfolioWithLoansEntity { 

    // Lazily resolved class references, filled in by class$ on first use
    static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
    static Class class$java$lang$String;
    static Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
    static Class class$com$teldelor$pension$service$account$entity$MarketValueAdjustment;
    static Class class$java$util$Date;

    public com.teldelor.pension.service.account.entity.MarketValueAdjustment calculateMarketValueAdjustment(com.teldelor.pension.service.account.entity.FundDistribution fundDistribution[] , com.teldelor.pension.service.account.entity.AvailabilityStatus availabilityStatus , java.lang.String string , java.lang.String string2  )
        throws com.teldelor.pension.service.account.AccountException,java.rmi.RemoteException  {
        try  {
        if( !Util.isLocal( this ) )  {
            InputStream inputStream = null;
            try  {
            try  {
                // The operation name encodes the parameter types in mangled form and must match,
                // character for character, the name the server side dispatches on. Renaming it or
                // changing the parameter list breaks the call.
                OutputStream outputStream = ( OutputStream )this._request( "calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", true );
                // write_value needs a Serializable, so the array goes through cast_array. The
                // array class is passed so the value is written as a FundDistribution array.
                outputStream.write_value( this.cast_array(fundDistribution), ( array$Lcom$teldelor$pension$service$account$entity$FundDistribution == null? ( array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$( "[Lcom.teldelor.pension.service.account.entity.FundDistribution;" ) ) : array$Lcom$teldelor$pension$service$account$entity$FundDistribution ) );
                outputStream.write_value( availabilityStatus, ( class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null? ( class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$( "com.teldelor.pension.service.account.entity.AvailabilityStatus" ) ) : class$com$teldelor$pension$service$account$entity$AvailabilityStatus ));
                // Both String arguments share one cached class reference. The first lookup fills
                // it for the second.
                outputStream.write_value( string, ( class$java$lang$String == null? ( class$java$lang$String = class$( "java.lang.String" ) ) : class$java$lang$String ) );
                outputStream.write_value( string2, ( class$java$lang$String == null? ( class$java$lang$String = class$( "java.lang.String" ) ) : class$java$lang$String ) );
                // _invoke sends the request and returns the reply stream. It is kept in
                // inputStream so the finally block can release it.
                inputStream = ( InputStream )this._invoke( outputStream );
                return ( com.teldelor.pension.service.account.entity.MarketValueAdjustment )inputStream.read_value( ( class$com$teldelor$pension$service$account$entity$MarketValueAdjustment == null? ( class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$( "com.teldelor.pension.service.account.entity.MarketValueAdjustment" ) ) : class$com$teldelor$pension$service$account$entity$MarketValueAdjustment ));
            }
            catch( ApplicationException applicationException )  {
                inputStream = ( InputStream )applicationException.getInputStream();
                // A user exception reply starts with its repository id, and the exception value
                // follows it.
                String string3 = inputStream.read_string();
                // Only this id becomes an AccountException. Any other id is thrown as an
                // UnexpectedException whose message is the id.
                if( string3.equals( "IDL:com/teldelor/pension/service/account/AccountEx:1.0" ) )  {
                    throw ( com.teldelor.pension.service.account.AccountException )inputStream.read_value( ( class$com$teldelor$pension$service$account$AccountException == null? ( class$com$teldelor$pension$service$account$AccountException = class$( "com.teldelor.pension.service.account.AccountException" ) ) : class$com$teldelor$pension$service$account$AccountException ));
                }
                else  {
                    throw new UnexpectedException( string3 );
                }
            }
            catch( RemarshalException remarshalException )  {
                // A RemarshalException asks for the request to be sent again. The call restarts
                // from the top, including the local or remote check.
                return this.calculateMarketValueAdjustment(fundDistribution, availabilityStatus, string, string2);
            }
            }
            catch( SystemException systemException )  {
                // CORBA system exceptions are turned into the matching RemoteException form
                // declared on this method.
                throw Util.mapSystemException( systemException );
            }
            finally  {
                // This runs on success and on every exception. inputStream is still null if the
                // call failed before any reply arrived.
                this._releaseReply( inputStream );
            }
        }
        else  {
            // This fetches the servant in the same process, typed as PortfolioEntity. A null
            // result means it cannot be used locally right now.
            ServantObject servantObject = this._servant_preinvoke( "calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", ( class$com$teldelor$pension$service$account$entity$PortfolioEntity == null? ( class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$( "com.teldelor.pension.service.account.entity.PortfolioEntity" ) ) : class$com$teldelor$pension$service$account$entity$PortfolioEntity ));
            if( servantObject != null )  {
                try  {
                    com.teldelor.pension.service.account.entity.FundDistribution copiedDistributions[];
                    com.teldelor.pension.service.account.entity.AvailabilityStatus copiedStatus;
                    String copiedString;
                    String copiedString2;
                    // The arguments are copied together, as one group, so the servant never
                    // touches the caller's objects. This keeps the same pass-by-value behaviour as
                    // a remote call.
                    Object copiedArgs[] = Util.copyObjects( new Object[] {
fundDistribution, availabilityStatus, string, string2
                        }, this._orb()  );
                        copiedDistributions = ( com.teldelor.pension.service.account.entity.FundDistribution[] )copiedArgs[0];
                        copiedStatus = ( com.teldelor.pension.service.account.entity.AvailabilityStatus )copiedArgs[1];
                        copiedString = ( String )copiedArgs[2];
                        copiedString2 = ( String )copiedArgs[3];
                        // The result is copied as well, so the caller and the servant share no
                        // state.
                        return ( com.teldelor.pension.service.account.entity.MarketValueAdjustment )Util.copyObject(((PortfolioEntity
) servantObject.servant ).calculateMarketValueAdjustment( copiedDistributions, copiedStatus, copiedString, copiedString2 ), this._orb() );
                }
                catch( Throwable throwable )  {
                    // The thrown exception is copied before it is inspected. AccountException is
                    // passed on as declared, and anything else is converted by Util.wrapException.
                    Throwable copiedThrowable = ( Throwable )Util.copyObject( throwable, this._orb() );
                    if( copiedThrowable instanceof com.teldelor.pension.service.account.AccountException)  {
                        throw (com.teldelor.pension.service.account.AccountException )copiedThrowable;
                    }
                    else  {
                        throw Util.wrapException( copiedThrowable );
                    }
                }
                finally  {
                    // Every successful _servant_preinvoke is paired with this call, whatever the
                    // outcome.
                    this._servant_postinvoke( servantObject );
                }
            }
            else  {
                // With no local servant, the method is called again. The repeated call re-checks
                // locality and may take the remote path.
                return this.calculateMarketValueAdjustment(fundDistribution, availabilityStatus, string, string2);
            }
        }
        }
        catch( Throwable undeclared$ )  {
            throw rethrow$( undeclared$ );
        }
    }

    // Arrays are written to the stream as serializable values
    private Serializable cast_array( Object obj )  {
        return (Serializable) obj;
    }

    /**
     * This resolves a class by name for the cached references above. A missing class becomes a
     * NoClassDefFoundError, so callers need no checked-exception handling.
     */
    static Class class$( String className )  {
        try  {
            return Class.forName( className );
        }
        catch( ClassNotFoundException classNotFoundException )  {
            throw new NoClassDefFoundError( classNotFoundException.getMessage() );
        }
    }

    public void clearInvestmentInstructionsCache( com.teldelor.pension.service.account.entity.AvailabilityStatus availabilityStatus )
        throws com.teldelor.pension.service.account.AccountException,java.rmi.RemoteException  {
        try  {
        if( !Util.isLocal( this ) )  {
            InputStream inputStream = null;
            try  {
            try  {
                // For this operation the name sent is the plain method name. It must still match
                // the server side's name.
                OutputStream outputStream = ( OutputStream )this._request( "clearInvestmentInstructionsCache", true );
                outputStream.write_value( availabilityStatus, ( class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null? ( class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$( "com.teldelor.pension.service.account.entity.AvailabilityStatus" ) ) : class$com$teldelor$pension$service$account$entity$AvailabilityStatus ));
                // The method returns nothing, so the reply is not read. inputStream stays null on
                // this path.
                this._invoke( outputStream );
                return ;
            }
            catch( ApplicationException applicationException )  {
                inputStream = ( InputStream )applicationException.getInputStream();
                String exceptionId = inputStream.read_string();
                if( exceptionId.equals( "IDL:com/teldelor/pension/service/account/AccountEx:1.0" ) )  {
                    throw ( com.teldelor.pension.service.account.AccountException )inputStream.read_value( ( class$com$teldelor$pension$service$account$AccountException == null? ( class$com$teldelor$pension$service$account$AccountException = class$( "com.teldelor.pension.service.account.AccountException" ) ) : class$com$teldelor$pension$service$account$AccountException ));
                }
                else  {
                    throw new UnexpectedException( exceptionId );
                }
            }
            catch( RemarshalException remarshalException )  {
                this.clearInvestmentInstructionsCache( availabilityStatus );
                return ;
            }
            }
            catch( SystemException systemException )  {
                throw Util.mapSystemException( systemException );
            }
            finally  {
                this._releaseReply( inputStream );
            }
        }
        else  {
            ServantObject servantObject = this._servant_preinvoke( "clearInvestmentInstructionsCache", ( class$com$teldelor$pension$service$account$entity$PortfolioEntity == null? ( class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$( "com.teldelor.pension.service.account.entity.PortfolioEntity" ) ) : class$com$teldelor$pension$service$account$entity$PortfolioEntity ));
            if( servantObject != null )  {
                try  {
                    // A single argument is copied on its own with copyObject, which keeps the
                    // pass-by-value behaviour.
                    com.teldelor.pension.service.account.entity.AvailabilityStatus copiedStatus = ( com.teldelor.pension.service.account.entity.AvailabilityStatus )Util.copyObject( availabilityStatus, this._orb() );
                    ((PortfolioEntity
) servantObject.servant ).clearInvestmentInstructionsCache( copiedStatus );
                    return ;
                }
                catch( Throwable throwable )  {
                    Throwable copiedThrowable = ( Throwable )Util.copyObject( throwable, this._orb() );
                    if( copiedThrowable instanceof com.teldelor.pension.service.account.AccountException)  {
                        throw (com.teldelor.pension.service.account.AccountException )copiedThrowable;
                    }
                    else  {
                        throw Util.wrapException( copiedThrowable );
                    }
                }
                finally  {
                    this._servant_postinvoke( servantObject );
                }
            }
            else  {
                // No local servant is available, so the call is repeated and may go remote.
                this.clearInvestmentInstructionsCache( availabilityStatus );
                return ;
            }
        }
        }
        catch( Throwable undeclared$ )  {
            throw rethrow$( undeclared$ );
        }
    }

    public java.util.Date getBalanceOfDate()
        throws java.rmi.RemoteException  {
        try  {
        if( !Util.isLocal( this ) )  {
            InputStream inputStream = null;
            try  {
            try  {
                // A getter maps to an attribute read, so the operation is named _get_ plus the
                // property name.
                inputStream = ( InputStream )this._invoke( this._request( "_get_balanceOfDate", true ));
                return ( java.util.Date )inputStream.read_value( ( class$java$util$Date == null? ( class$java$util$Date = class$( "java.util.Date" ) ) : class$java$util$Date ));
            }
            catch( ApplicationException applicationException )  {
                inputStream = ( InputStream )applicationException.getInputStream();
                String string = inputStream.read_string();
                // This method declares no application exceptions, so any user exception id counts
                // as unexpected.
                throw new UnexpectedException( string );
            }
            catch( RemarshalException remarshalException )  {
                return getBalanceOfDate();
            }
            }
            catch( SystemException systemException )  {
                throw Util.mapSystemException( systemException );
            }
            finally  {
                this._releaseReply( inputStream );
            }
        }
        else  {
            ServantObject servantObject = this._servant_preinvoke( "_get_balanceOfDate", ( class$com$teldelor$pension$service$account$entity$PortfolioEntity == null? ( class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$( "com.teldelor.pension.service.account.entity.PortfolioEntity" ) ) : class$com$teldelor$pension$service$account$entity$PortfolioEntity ));
            if( servantObject != null )  {
                try  {
                    return ( java.util.Date )Util.copyObject(((PortfolioEntity) servantObject.servant ).getBalanceOfDate(), this._orb() );
                }
                catch( Throwable throwable )  {
                    // Only RemoteException is declared, so every local failure is copied and then
                    // wrapped.
                    throw Util.wrapException( ( Throwable )Util.copyObject( throwable, this._orb() ));
                }
                finally  {
                    this._servant_postinvoke( servantObject );
                }
            }
            else  {
                return getBalanceOfDate();
            }
        }
        }
        catch( Throwable undeclared$ )  {
            throw rethrow$( undeclared$ );
        }
    }

}
