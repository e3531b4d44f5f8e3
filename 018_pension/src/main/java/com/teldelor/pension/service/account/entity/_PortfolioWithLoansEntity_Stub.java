/*
 * Client-side RMI-IIOP proxy for a portfolio-with-loans entity bean. Each public method checks
 * Util.isLocal and takes one of two paths. On the remote path it marshals its arguments into a
 * CORBA request, sends it and unmarshals the reply. On the local path it calls the co-located
 * servant directly, on ORB-made copies of the arguments and the result. Both paths treat failures
 * the same way: a declared AccountException or RemoveException reaches the caller as itself, and
 * anything else becomes a RemoteException. A RemarshalException or a null ServantObject makes the
 * call start over, either by looping or by calling the same method again. All methods share the
 * lazily filled static Class fields, class$ and cast_array, and the outer catch-all blocks use
 * rethrow$ to pass checked exceptions on unchanged.
 */
package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import java.io.Serializable;
import java.util.Date;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import java.math.BigDecimal;
import javax.ejb.Handle;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate attached to this object decides where
 * _request, _invoke and _servant_preinvoke go. The class keeps no instance fields of its own. Its
 * only state is the delegate and the static Class caches below, so each call builds its own
 * request and reply streams and nothing from one call carries over to the next.
 */
public class _PortfolioWithLoansEntity_Stub extends Stub implements PortfolioWithLoansEntity {
    /**
     * RMI repository ids of the remote interfaces this reference answers to, most derived first:
     * the loans portfolio, then PortfolioEntity, then EJBObject. These are the ids _ids reports
     * when the ORB checks whether a reference supports a type, for example during narrowing.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity:0000000000000000", "RMI:com.teldelor.pension.service.account.entity.PortfolioEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Returns a clone so that a caller who changes the returned array cannot alter the id list
     * that every instance of the stub shares through the static field.
     */
    public String[] _ids() { return _type_ids.clone(); }
	/**
	 * Class objects looked up by name on first use and then kept. Each one is filled by a ternary
	 * in the methods below through class$. If two threads race to fill the same field, both store
	 * the result of Class.forName for the same name, so either write leaves the same value behind.
	 */
	static Class class$javax$ejb$EJBHome;
	/**
	 * EJBObject is the servant type passed to _servant_preinvoke by the EJB methods getEJBHome,
	 * getHandle, getPrimaryKey, isIdentical and remove. Every other method passes PortfolioEntity
	 * instead.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
	static Class class$com$teldelor$pension$service$account$entity$InvestmentInstructions;
	static Class class$com$teldelor$pension$service$account$AccountException;
	/**
	 * Every portfolio method, including the loans-specific ones, names this class in
	 * _servant_preinvoke as the type a local servant must implement, and casts the servant to it
	 * before the direct call.
	 */
	static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
	static Class class$java$lang$String;
	/**
	 * Fields named array$L hold array classes. They are resolved through class$ with the JVM
	 * binary name form "[L...;" so that a whole array can be written or read as one value of that
	 * array type.
	 */
	static Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
	static Class class$com$teldelor$pension$service$account$entity$MarketValueAdjustment;
	static Class class$com$teldelor$pension$service$account$entity$RebalanceStatus;
	static Class class$com$teldelor$pension$service$account$entity$UpdateStatus;
	static Class class$com$teldelor$pension$service$account$entity$ComboStatus;
	static Class array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding;
	static Class class$java$math$BigDecimal;
	static Class class$java$util$Date;
	/**
	 * String[] class used when fund id lists are read back, on the remote path, as a single array
	 * value.
	 */
	static Class array$Ljava$lang$String;
	static Class class$com$teldelor$pension$service$account$entity$ContractEntity;
	static Class class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject;
	static Class class$com$teldelor$pension$service$account$entity$FundToFundDistribution;
	static Class class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus;
	static Class array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution;
	static Class class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus;
/**
 * Calculates market value adjustment for fundtofund transfer
 * @param in_transferAmount com.teldelor.pension.service.account.entity.FundToFundDistribution
 * @param in_status com.teldelor.pension.service.account.entity.AvailabilityStatus
 * @param in_requestId java.lang.String
 */
public FundToFundValidateStatus calculateMarketValueAdjustment(FundToFundDistribution in_transferAmount, AvailabilityStatus in_status, String in_requestId) throws AccountException, RemoteException {
    // retried after a remarshal request or when the local servant is not available
    while (true) {
        // Util.isLocal is asked again on every pass of the loop, so each retry takes whichever
        // path it reports at that moment.
        if (!Util.isLocal(this)) {
            // Holds the reply stream, or the exception stream when the server raised a user
            // exception. It starts as null so that the finally block has something defined to
            // release even when _invoke never returned.
            InputStream in = null;
            try {
                try {
                    // calculateMarketValueAdjustment is overloaded, so the Java-to-IDL mapping
                    // appends each parameter type to the operation name, with String shown as
                    // CORBA_WStringValue. That suffix is what lets the server tell this
                    // fund-to-fund variant from the FundDistribution[] ones. The true argument
                    // asks for a reply.
                    OutputStream out = (OutputStream) _request("calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                    // Arguments are written as value types in declaration order, and the receiver
                    // reads them back in the same order, so reordering these writes breaks the
                    // call. Passing the declared class lets the stream pick the encoding for that
                    // type.
                    out.write_value(in_transferAmount,class$com$teldelor$pension$service$account$entity$FundToFundDistribution!=null ? class$com$teldelor$pension$service$account$entity$FundToFundDistribution : (class$com$teldelor$pension$service$account$entity$FundToFundDistribution = class$("com.teldelor.pension.service.account.entity.FundToFundDistribution")));
                    out.write_value(in_status,class$com$teldelor$pension$service$account$entity$AvailabilityStatus!=null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                    // The request id is sent as a value like the other arguments, so a null String
                    // travels as a null value.
                    out.write_value(in_requestId,class$java$lang$String!=null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    // _invoke sends the request and blocks until the reply arrives. The result is
                    // then read as one value of the declared return type.
                    return (FundToFundValidateStatus) in.read_value(class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus!=null ? class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus : (class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus = class$("com.teldelor.pension.service.account.entity.FundToFundValidateStatus")));
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    // A user-exception reply begins with the repository id of the exception, and
                    // that id decides how the rest of the stream is read.
                    String _id = in.read_string();
                    // Under the mapping, AccountException gets an IDL id ending in AccountEx. Only
                    // this declared exception is rebuilt from the stream and thrown as itself. Any
                    // other id becomes an UnexpectedException that carries the id text.
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException!=null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException re) {
                    // The ORB wants the request sent again, for instance after a location forward.
                    // The finally block releases this attempt's stream first, which is still null
                    // because _invoke did not return, and then the loop builds a fresh request.
                    continue;
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are translated into the matching RemoteException, so
                // callers see only the exception types the method declares.
                throw Util.mapSystemException(ex);
            }  finally {
                // Runs on return, throw and continue alike, and hands the reply stream back to the
                // ORB once this attempt is over.
                _releaseReply(in);
            }
        } else {
            // Asks the ORB for the co-located servant, under the same mangled operation name the
            // remote path sends and with PortfolioEntity as the type it must implement.
            ServantObject _so = _servant_preinvoke("calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",class$com$teldelor$pension$service$account$entity$PortfolioEntity!=null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
            // A null ServantObject means the servant cannot be called directly on this pass. The
            // continue comes before the try block, so no _servant_postinvoke is owed.
            if (_so == null) continue;
            try {
                // Copies the arguments through the ORB so the servant gets pass-by-value
                // behaviour, just as it would over the wire. Copying them in one call keeps any
                // object shared between two arguments shared between their copies.
                Object[] _ob = Util.copyObjects(new Object[] {in_transferAmount,in_status,in_requestId},_orb());
                FundToFundDistribution in_transferAmount_copy = (FundToFundDistribution)_ob[0];
                AvailabilityStatus in_status_copy = (AvailabilityStatus)_ob[1];
                String in_requestId_copy = (String)_ob[2];
                // The result is copied as well, so the caller cannot reach or change state the
                // servant still holds.
                return (FundToFundValidateStatus)Util.copyObject(((PortfolioEntity)_so.servant).calculateMarketValueAdjustment(in_transferAmount_copy,in_status_copy,in_requestId_copy),_orb());
            } catch (Throwable ex) {
                // This catch also receives the AccountException the servant declares, so the
                // thrown object is copied first and then tested for that type, to be rethrown as
                // itself.
                Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                if (exCopy instanceof AccountException)
                    throw (AccountException)exCopy;
                // Anything else, such as a runtime exception or error from the servant, is wrapped
                // into the form a remote caller would have received.
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs with the successful _servant_preinvoke above, so the ORB can close the
                // local call whether it returned or threw.
                _servant_postinvoke(_so);
            }
        }
    }
}
/**
 * Calculates market value adjustment for fund level transfer
 * @param in_transferAmount com.teldelor.pension.service.account.entity.FundDistribution[]
 * @param in_status com.teldelor.pension.service.account.entity.AvailabilityStatus
 * @param in_requestId java.lang.String
 */
public MarketValueAdjustment calculateMarketValueAdjustment(FundDistribution[] in_transferAmount, AvailabilityStatus in_status, String in_requestId) throws AccountException, RemoteException {
    // retried after a remarshal request or when the local servant is not available
    while (true) {
        // Same two-path structure as the fund-to-fund overload; only the parameter and result
        // types differ.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // Here the first parameter is an array, which the mapping names as a boxed
                    // sequence of depth one (seq1_FundDistribution). That part of the name is what
                    // separates this overload from the FundToFundDistribution one.
                    OutputStream out = (OutputStream) _request("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                    // The whole array goes out as one value of the array class, with its elements
                    // nested inside. A null array is written as a null value and an empty one as
                    // an empty sequence.
                    out.write_value(cast_array(in_transferAmount), array$Lcom$teldelor$pension$service$account$entity$FundDistribution!=null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                    out.write_value(in_status,class$com$teldelor$pension$service$account$entity$AvailabilityStatus!=null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                    out.write_value(in_requestId,class$java$lang$String!=null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    // This overload answers with a MarketValueAdjustment value, where the
                    // fund-to-fund overload answers with a FundToFundValidateStatus.
                    return (MarketValueAdjustment) in.read_value(class$com$teldelor$pension$service$account$entity$MarketValueAdjustment!=null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    // As in every method here, the first string in the exception stream is the
                    // exception's repository id.
                    String _id = in.read_string();
                    // The AccountEx id is the only user exception this operation declares. An
                    // unknown id means server and client disagree about the interface, which is
                    // reported as an UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException!=null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException re) {
                    // Leaving the try through continue still runs the finally block, so the null
                    // stream is released before the request is rebuilt.
                    continue;
                }
            } catch (SystemException ex) {
                // Communication and other ORB-level failures become RemoteExceptions here instead
                // of escaping as unchecked CORBA exceptions.
                throw Util.mapSystemException(ex);
            }  finally {
                // Releases either the normal reply or the exception stream, whichever was assigned
                // to in.
                _releaseReply(in);
            }
        } else {
            // The local path names the same mangled operation as the remote request and again
            // expects a PortfolioEntity servant.
            ServantObject _so = _servant_preinvoke("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", class$com$teldelor$pension$service$account$entity$PortfolioEntity!=null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
            // No servant on this pass, so the loop starts over and asks Util.isLocal again.
            if (_so == null) continue;
            try {
                // The array and the other arguments are copied together, so the servant receives a
                // new array object and can change its elements without touching the caller's
                // array.
                Object[] _ob = Util.copyObjects(new Object[] {in_transferAmount,in_status,in_requestId},_orb());
                FundDistribution[] in_transferAmount_copy = (FundDistribution[])_ob[0];
                AvailabilityStatus in_status_copy = (AvailabilityStatus)_ob[1];
                String in_requestId_copy = (String)_ob[2];
                // The servant's MarketValueAdjustment is copied before it is returned, so later
                // changes on either side stay separate.
                return (MarketValueAdjustment)Util.copyObject(((PortfolioEntity)_so.servant).calculateMarketValueAdjustment(in_transferAmount_copy,in_status_copy,in_requestId_copy),_orb());
            } catch (Throwable ex) {
                // The exception is copied before its type is tested, so the caller never holds the
                // servant's own exception object.
                Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                if (exCopy instanceof AccountException)
                    throw (AccountException)exCopy;
                // Exceptions other than AccountException leave as what a remote call would have
                // produced.
                throw Util.wrapException(exCopy);
            } finally {
                // Runs after the return value or the exception has been copied, which closes the
                // local call only once its results are detached.
                _servant_postinvoke(_so);
            }
        }
    }
}

    /**
     * Four-argument overload: a second String follows the first, and the mangled name ends in two
     * CORBA_WStringValue parts to keep it apart from the three-argument version.
     */
    public com.teldelor.pension.service.account.entity.MarketValueAdjustment calculateMarketValueAdjustment(com.teldelor.pension.service.account.entity.FundDistribution fundDistribution[] , com.teldelor.pension.service.account.entity.AvailabilityStatus availabilityStatus , java.lang.String string , java.lang.String string2  )
        throws com.teldelor.pension.service.account.AccountException,java.rmi.RemoteException  {
        // Catches every Throwable leaving the method and rethrows it unchanged through rethrow$.
        // The declared AccountException and RemoteException therefore reach the caller with their
        // own types.
        try  {
        if( !Util.isLocal( this ) )  {
            InputStream inputStream = null;
            try  {
            try  {
                // The operation name must match the four-parameter signature exactly. The
                // three-argument name without the last suffix would reach a different operation.
                OutputStream outputStream = ( OutputStream )this._request( "calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", true );
                // Same order as the three-argument overload, with string2 added last. The receiver
                // reads the values in exactly this sequence.
                outputStream.write_value( this.cast_array(fundDistribution), ( array$Lcom$teldelor$pension$service$account$entity$FundDistribution == null? ( array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$( "[Lcom.teldelor.pension.service.account.entity.FundDistribution;" ) ) : array$Lcom$teldelor$pension$service$account$entity$FundDistribution ) );
                outputStream.write_value( availabilityStatus, ( class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null? ( class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$( "com.teldelor.pension.service.account.entity.AvailabilityStatus" ) ) : class$com$teldelor$pension$service$account$entity$AvailabilityStatus ));
                outputStream.write_value( string, ( class$java$lang$String == null? ( class$java$lang$String = class$( "java.lang.String" ) ) : class$java$lang$String ) );
                // string2 reuses the cached String class that the line before may just have
                // filled.
                outputStream.write_value( string2, ( class$java$lang$String == null? ( class$java$lang$String = class$( "java.lang.String" ) ) : class$java$lang$String ) );
                inputStream = ( InputStream )this._invoke( outputStream );
                // The result is read as a MarketValueAdjustment value, and the cast fails if the
                // server sent a different type.
                return ( com.teldelor.pension.service.account.entity.MarketValueAdjustment )inputStream.read_value( ( class$com$teldelor$pension$service$account$entity$MarketValueAdjustment == null? ( class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$( "com.teldelor.pension.service.account.entity.MarketValueAdjustment" ) ) : class$com$teldelor$pension$service$account$entity$MarketValueAdjustment ));
            }
            catch( ApplicationException applicationException )  {
                inputStream = ( InputStream )applicationException.getInputStream();
                // Reads the repository id that starts every user-exception reply.
                String string3 = inputStream.read_string();
                // Only the declared AccountException is unmarshalled, using the cached
                // AccountException class as the expected value type.
                if( string3.equals( "IDL:com/teldelor/pension/service/account/AccountEx:1.0" ) )  {
                    throw ( com.teldelor.pension.service.account.AccountException )inputStream.read_value( ( class$com$teldelor$pension$service$account$AccountException == null? ( class$com$teldelor$pension$service$account$AccountException = class$( "com.teldelor.pension.service.account.AccountException" ) ) : class$com$teldelor$pension$service$account$AccountException ));
                }
                else  {
                    // Any unrecognised id is surfaced as an UnexpectedException, a RemoteException
                    // subclass whose message is the id.
                    throw new UnexpectedException( string3 );
                }
            }
            catch( RemarshalException remarshalException )  {
                // Retries by calling itself with the original arguments rather than by looping, so
                // each remarshal nests one more call on the stack. The finally block below
                // releases this attempt's stream only after the nested call has returned or
                // thrown.
                return this.calculateMarketValueAdjustment(fundDistribution, availabilityStatus, string, string2);
            }
            }
            catch( SystemException systemException )  {
                // Maps ORB failures on this attempt to RemoteExceptions; the outer catch-all then
                // passes them on unchanged.
                throw Util.mapSystemException( systemException );
            }
            finally  {
                // Runs for every outcome of this attempt, including the recursive retry, and gives
                // the ORB back the stream assigned to inputStream, if any.
                this._releaseReply( inputStream );
            }
        }
        else  {
            // The local attempt names the four-parameter operation and requires a PortfolioEntity
            // servant.
            ServantObject servantObject = this._servant_preinvoke( "calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", ( class$com$teldelor$pension$service$account$entity$PortfolioEntity == null? ( class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$( "com.teldelor.pension.service.account.entity.PortfolioEntity" ) ) : class$com$teldelor$pension$service$account$entity$PortfolioEntity ));
            // Unlike the looping methods, a missing servant leads to the recursive call in the
            // else branch instead of a continue.
            if( servantObject != null )  {
                try  {
                    com.teldelor.pension.service.account.entity.FundDistribution copiedDistributions[];
                    com.teldelor.pension.service.account.entity.AvailabilityStatus copiedStatus;
                    String copiedString;
                    String copiedString2;
                    // All four arguments are copied in one call, so an object passed as more than
                    // one argument stays shared between the copies.
                    Object copiedArgs[] = Util.copyObjects( new Object[] {
fundDistribution, availabilityStatus, string, string2
                        }, this._orb()  );
                        copiedDistributions = ( com.teldelor.pension.service.account.entity.FundDistribution[] )copiedArgs[0];
                        copiedStatus = ( com.teldelor.pension.service.account.entity.AvailabilityStatus )copiedArgs[1];
                        copiedString = ( String )copiedArgs[2];
                        copiedString2 = ( String )copiedArgs[3];
                        // The servant runs on the copied arguments, and its result is copied
                        // before it leaves, so neither side can alter the other's objects.
                        return ( com.teldelor.pension.service.account.entity.MarketValueAdjustment )Util.copyObject(((PortfolioEntity
) servantObject.servant ).calculateMarketValueAdjustment( copiedDistributions, copiedStatus, copiedString, copiedString2 ), this._orb() );
                }
                catch( Throwable throwable )  {
                    // The servant's exception is copied before it is inspected, just as results
                    // are.
                    Throwable copiedThrowable = ( Throwable )Util.copyObject( throwable, this._orb() );
                    // The declared AccountException is rethrown as its copy, so the caller can
                    // catch it by type exactly as on the remote path.
                    if( copiedThrowable instanceof com.teldelor.pension.service.account.AccountException)  {
                        throw (com.teldelor.pension.service.account.AccountException )copiedThrowable;
                    }
                    else  {
                        // Everything else becomes the RemoteException form a remote caller would
                        // see.
                        throw Util.wrapException( copiedThrowable );
                    }
                }
                finally  {
                    // Always paired with the successful preinvoke above, even when the servant
                    // threw.
                    this._servant_postinvoke( servantObject );
                }
            }
            else  {
                // With no servant available, the whole call is made again, which asks Util.isLocal
                // afresh and may take either path.
                return this.calculateMarketValueAdjustment(fundDistribution, availabilityStatus, string, string2);
            }
        }
        }
        catch( Throwable undeclared$ )  {
            // rethrow$ throws the original object itself. The throw keyword in front only tells
            // the compiler that this statement never completes normally.
            throw rethrow$( undeclared$ );
        }
    }

    // Arrays are written to the stream as serializable values
    private Serializable cast_array( Object obj )  {
        // The cast cannot fail for an array, because every Java array implements Serializable. A
        // null argument passes through as null and is then written as a null value.
        return (Serializable) obj;
    }

    /**
     * Resolves a class from its binary name for the static Class caches; array classes use the
     * "[L...;" form.
     */
    static Class class$( String className )  {
        try  {
            // Uses the one-argument Class.forName, which loads through the class loader of this
            // stub class.
            return Class.forName( className );
        }
        catch( ClassNotFoundException classNotFoundException )  {
            // A missing class is turned into NoClassDefFoundError, which is unchecked, so the
            // ternaries that call class$ need no checked-exception handling. The message of the
            // original exception is kept.
            throw new NoClassDefFoundError( classNotFoundException.getMessage() );
        }
    }

    /**
     * Void operation with a single argument and a plain operation name, since it is not
     * overloaded. Neither path has a result to read or copy.
     */
    public void clearInvestmentInstructionsCache( com.teldelor.pension.service.account.entity.AvailabilityStatus availabilityStatus )
        throws com.teldelor.pension.service.account.AccountException,java.rmi.RemoteException  {
        try  {
        if( !Util.isLocal( this ) )  {
            InputStream inputStream = null;
            try  {
            try  {
                // Not overloaded, so the request uses the bare Java method name with no type
                // suffix.
                OutputStream outputStream = ( OutputStream )this._request( "clearInvestmentInstructionsCache", true );
                // The AvailabilityStatus is the only argument and travels as a value.
                outputStream.write_value( availabilityStatus, ( class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null? ( class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$( "com.teldelor.pension.service.account.entity.AvailabilityStatus" ) ) : class$com$teldelor$pension$service$account$entity$AvailabilityStatus ));
                // The reply to a void call has no body to read, so the stream _invoke returns is
                // not kept.
                this._invoke( outputStream );
                return ;
            }
            catch( ApplicationException applicationException )  {
                inputStream = ( InputStream )applicationException.getInputStream();
                // The user-exception stream still begins with the repository id, as with the
                // value-returning operations.
                String exceptionId = inputStream.read_string();
                // AccountException is declared here as well, so it is rebuilt and rethrown as
                // itself.
                if( exceptionId.equals( "IDL:com/teldelor/pension/service/account/AccountEx:1.0" ) )  {
                    throw ( com.teldelor.pension.service.account.AccountException )inputStream.read_value( ( class$com$teldelor$pension$service$account$AccountException == null? ( class$com$teldelor$pension$service$account$AccountException = class$( "com.teldelor.pension.service.account.AccountException" ) ) : class$com$teldelor$pension$service$account$AccountException ));
                }
                else  {
                    // Any other id becomes an UnexpectedException.
                    throw new UnexpectedException( exceptionId );
                }
            }
            catch( RemarshalException remarshalException )  {
                // A remarshal repeats the whole call recursively, and only then does this attempt
                // return.
                this.clearInvestmentInstructionsCache( availabilityStatus );
                return ;
            }
            }
            catch( SystemException systemException )  {
                // Turns ORB failures into RemoteExceptions.
                throw Util.mapSystemException( systemException );
            }
            finally  {
                // inputStream is set only when a user exception arrived, so that is the only case
                // in which this releases a real stream.
                this._releaseReply( inputStream );
            }
        }
        else  {
            // Local attempt under the plain operation name, expecting a PortfolioEntity servant.
            ServantObject servantObject = this._servant_preinvoke( "clearInvestmentInstructionsCache", ( class$com$teldelor$pension$service$account$entity$PortfolioEntity == null? ( class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$( "com.teldelor.pension.service.account.entity.PortfolioEntity" ) ) : class$com$teldelor$pension$service$account$entity$PortfolioEntity ));
            if( servantObject != null )  {
                try  {
                    // A single argument is copied with copyObject rather than copyObjects, so the
                    // servant never sees the caller's status object.
                    com.teldelor.pension.service.account.entity.AvailabilityStatus copiedStatus = ( com.teldelor.pension.service.account.entity.AvailabilityStatus )Util.copyObject( availabilityStatus, this._orb() );
                    ((PortfolioEntity
) servantObject.servant ).clearInvestmentInstructionsCache( copiedStatus );
                    // Nothing to copy back for a void call.
                    return ;
                }
                catch( Throwable throwable )  {
                    // The exception is copied before its type is tested.
                    Throwable copiedThrowable = ( Throwable )Util.copyObject( throwable, this._orb() );
                    if( copiedThrowable instanceof com.teldelor.pension.service.account.AccountException)  {
                        // AccountException is declared, so it leaves as itself.
                        throw (com.teldelor.pension.service.account.AccountException )copiedThrowable;
                    }
                    else  {
                        // Other throwables are wrapped like a server-side failure.
                        throw Util.wrapException( copiedThrowable );
                    }
                }
                finally  {
                    // Closes the local call whether the servant returned or threw.
                    this._servant_postinvoke( servantObject );
                }
            }
            else  {
                // No servant available, so the call is repeated from the top.
                this.clearInvestmentInstructionsCache( availabilityStatus );
                return ;
            }
        }
        }
        catch( Throwable undeclared$ )  {
            // Rethrows whatever escaped, with its original type.
            throw rethrow$( undeclared$ );
        }
    }

    /**
     * A Java getter maps to an IDL attribute read, which is why the operation is
     * _get_balanceOfDate. It declares no application exception, so any user-exception reply is
     * treated as unexpected.
     */
    public java.util.Date getBalanceOfDate()
        throws java.rmi.RemoteException  {
        try  {
        if( !Util.isLocal( this ) )  {
            InputStream inputStream = null;
            try  {
            try  {
                // With no arguments, the request is sent as soon as it is created, and the reply
                // stream is kept for reading.
                inputStream = ( InputStream )this._invoke( this._request( "_get_balanceOfDate", true ));
                // The Date comes back as a serializable value, not as a reference to the server's
                // object.
                return ( java.util.Date )inputStream.read_value( ( class$java$util$Date == null? ( class$java$util$Date = class$( "java.util.Date" ) ) : class$java$util$Date ));
            }
            catch( ApplicationException applicationException )  {
                inputStream = ( InputStream )applicationException.getInputStream();
                // The id is read only to put it into the exception message.
                String string = inputStream.read_string();
                // This getter declares no application exception, so every user-exception reply
                // becomes an UnexpectedException.
                throw new UnexpectedException( string );
            }
            catch( RemarshalException remarshalException )  {
                // A remarshal repeats the getter through a recursive call.
                return getBalanceOfDate();
            }
            }
            catch( SystemException systemException )  {
                // ORB failures are reported as RemoteExceptions.
                throw Util.mapSystemException( systemException );
            }
            finally  {
                // Releases the reply or exception stream of this attempt.
                this._releaseReply( inputStream );
            }
        }
        else  {
            // The local attempt uses the same _get_ operation name.
            ServantObject servantObject = this._servant_preinvoke( "_get_balanceOfDate", ( class$com$teldelor$pension$service$account$entity$PortfolioEntity == null? ( class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$( "com.teldelor.pension.service.account.entity.PortfolioEntity" ) ) : class$com$teldelor$pension$service$account$entity$PortfolioEntity ));
            if( servantObject != null )  {
                try  {
                    // Date is mutable, so the servant's Date is copied before it is handed back;
                    // changing the returned Date cannot affect the servant.
                    return ( java.util.Date )Util.copyObject(((PortfolioEntity) servantObject.servant ).getBalanceOfDate(), this._orb() );
                }
                catch( Throwable throwable )  {
                    // With no declared application exception, every throwable from the servant is
                    // copied and wrapped.
                    throw Util.wrapException( ( Throwable )Util.copyObject( throwable, this._orb() ));
                }
                finally  {
                    // Ends the local call after the copy is made.
                    this._servant_postinvoke( servantObject );
                }
            }
            else  {
                // No servant, so the getter is called again from the start.
                return getBalanceOfDate();
            }
        }
        }
        catch( Throwable undeclared$ )  {
            // Passes the throwable on unchanged.
            throw rethrow$( undeclared$ );
        }
    }
    
     /**
      * Returns another remote object rather than a value, so the reply is read with read_Object.
      * This method has no outer catch-all and retries by recursion.
      */
     public ContractEntity getContractEntity() throws RemoteException
     {
         // Same remote/local split as the other methods; this one has no loop.
         if(!Util.isLocal(this)){
         // Typed as the base portable InputStream because nothing on this path reads a value type.
         org.omg.CORBA.portable.InputStream _in = null;       
         try {
         try {
         
                // _request and _invoke are reached through an ObjectImpl cast, which calls the
                // same inherited methods as calling them on this.
                _in = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_contractEntity",true));       
                
                // read_Object with the ContractEntity class reads an object reference and returns
                // it as that type, so calls on the result go back out over the ORB.
                return (ContractEntity)_in.read_Object(class$com$teldelor$pension$service$account$entity$ContractEntity != null ? class$com$teldelor$pension$service$account$entity$ContractEntity : (class$com$teldelor$pension$service$account$entity$ContractEntity = class$("com.teldelor.pension.service.account.entity.ContractEntity")));                
            } catch (ApplicationException _ex) {
                // The exception stream is taken as a base InputStream, which is all that reading
                // the id needs.
                _in = _ex.getInputStream();                
                String _id = _in.read_string();
                // The getter declares nothing beyond RemoteException, so any user exception is
                // unexpected.
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // Recursive retry after a remarshal.
                return getContractEntity();                
            }
            } catch (SystemException _sys) {
                // Turns ORB failures into RemoteExceptions.
                throw Util.mapSystemException(_sys);
            }finally {
                ((ObjectImpl) this)._releaseReply(_in);
            }} else {
            // A local call also needs a PortfolioEntity servant, even though the result is a
            // reference to a different entity.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("_get_contractEntity",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));            
            // No servant, so the getter starts again through a recursive call.
            if(_so == null) 
               return getContractEntity();            
            try {
                // The returned ContractEntity goes through copyObject like any other result before
                // it reaches the caller.
                return (ContractEntity)Util.copyObject(((PortfolioEntity)_so.servant).getContractEntity(),((ObjectImpl) this)._orb());                
            }catch(Throwable ex){
                 // Copies the exception and wraps it, since no application exception is declared.
                 Throwable exCopy = (Throwable)Util.copyObject(ex,((ObjectImpl) this)._orb()); throw Util.wrapException(exCopy);}
finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }}
        }
        
    
     /**
      * Overloaded with a variant that also takes an instruction name. This one sends only the
      * AvailabilityStatus, and the mangled name ends after that type.
      */
     public InvestmentInstructions getCurrentInvestmentInstructions(AvailabilityStatus status) throws AccountException,RemoteException
     {
         // Remote path first; the local branch follows after the else.
         if(!Util.isLocal(this)){
         // Starts as null so the finally block has a defined value to release.
         InputStream _in = null;       
         try {
         try {
         
                // The single-parameter suffix is what routes this request to the one-argument
                // overload.
                OutputStream _out = (OutputStream)((ObjectImpl) this)._request("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus",true);
                // The status is written as a value of its declared class.
                _out.write_value(status,class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))); 
                // Sends the request and waits for the reply.
                _in = (InputStream)((ObjectImpl) this)._invoke(_out);       
                
                // InvestmentInstructions comes back as a serializable value.
                return (InvestmentInstructions)_in.read_value(class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")));                
            } catch (ApplicationException _ex) {
                // Switches to the exception stream so the id and the exception can be read.
                _in = (InputStream)_ex.getInputStream();                
                // Repository id of the raised exception.
                String _id = _in.read_string();
                // Only AccountException is declared, so only its id is rebuilt from the stream.
                if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {                
                     // The exception is unmarshalled as a value of the cached AccountException
                     // class and then thrown.
                     throw (AccountException)_in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                 }else { throw new UnexpectedException(_id);
                }
                }catch(RemarshalException _rm) {
                    // Recursive retry with the same status after a remarshal.
                    return getCurrentInvestmentInstructions(status);
                }
                } catch (SystemException _sys) {
                    // ORB failures become RemoteExceptions.
                    throw Util.mapSystemException(_sys);
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }}else {               
               // The local attempt uses the one-parameter mangled name.
               ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
               
               // Missing servant leads to a recursive retry.
               if(_so == null)
                   return getCurrentInvestmentInstructions(status);
               try {
                    // The status is copied so the servant cannot change the caller's object.
                    AvailabilityStatus _copy_of_status=(AvailabilityStatus)Util.copyObject(status,((ObjectImpl) this)._orb());
                    // The instructions the servant returns are copied before they reach the
                    // caller.
                    return (InvestmentInstructions)Util.copyObject(((PortfolioEntity)_so.servant).getCurrentInvestmentInstructions(_copy_of_status),((ObjectImpl) this)._orb());
               }catch(Throwable ex){                   
                     // The copied exception is rethrown as AccountException when it is one, and
                     // wrapped otherwise.
                     Throwable exCopy = (Throwable)Util.copyObject(ex,((ObjectImpl) this)._orb()); if(exCopy instanceof AccountException) throw (AccountException)exCopy;
                     throw Util.wrapException(exCopy);}
finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
               }}                
        }
    
     /**
      * Two-argument overload: the instruction name follows the status, and the name suffix ends in
      * CORBA_WStringValue.
      */
     public InvestmentInstructions getCurrentInvestmentInstructions( AvailabilityStatus status,String instructionName) throws AccountException,RemoteException
     {
         // Same two paths as the single-argument variant.
         if(!Util.isLocal(this)){
         // Null until _invoke returns or a user exception arrives.
         InputStream _in = null;       
         try {
         try {
         
                // The longer suffix is what distinguishes this overload from the single-argument
                // getCurrentInvestmentInstructions.
                OutputStream _out = (OutputStream)((ObjectImpl) this)._request("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",true);
                _out.write_value(status,class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))); 
                // The instruction name is written after the status, in the order the receiver
                // reads them.
                _out.write_value(instructionName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))); 
                // Blocks until the reply is available.
                _in = (InputStream)((ObjectImpl) this)._invoke(_out);       
                
                // The result type is the same as in the single-argument overload.
                return (InvestmentInstructions)_in.read_value(class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")));                
            } catch (ApplicationException _ex) {
                // A user exception carries its own stream.
                _in = (InputStream)_ex.getInputStream();                
                // The id decides which exception class is read.
                String _id = _in.read_string();
                // Declared AccountException path.
                if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {                
                     throw (AccountException)_in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                 }else { throw new UnexpectedException(_id);
                }
                }catch(RemarshalException _rm) {
                    // Recursive retry with both original arguments.
                    return getCurrentInvestmentInstructions(status,instructionName);
                }
                } catch (SystemException _sys) {
                    // Maps ORB failures to RemoteExceptions.
                    throw Util.mapSystemException(_sys);
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }}else {               
               // Local attempt under the two-parameter name.
               ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
               
               // No servant means the call is repeated.
               if(_so == null)
                   return getCurrentInvestmentInstructions(status,instructionName);
               try {
                    // Both arguments are copied together through copyObjects.
                    Object[] _copies = 
                        Util.copyObjects(new Object[]{status,instructionName}, ((ObjectImpl) this)._orb());
                    // The casts follow the order in which the arguments were placed in the array.
                    AvailabilityStatus _copy_of_status=(AvailabilityStatus)_copies[0];                    
                    String _copy_of_instructionName=(String)_copies[1];                    
                    // The servant's result is copied back to the caller.
                    return (InvestmentInstructions)Util.copyObject(((PortfolioEntity)_so.servant).getCurrentInvestmentInstructions(_copy_of_status,_copy_of_instructionName),((ObjectImpl) this)._orb());
               }catch(Throwable ex){                   
                     // AccountException passes through as itself; any other throwable is wrapped.
                     Throwable exCopy = (Throwable)Util.copyObject(ex,((ObjectImpl) this)._orb()); if(exCopy instanceof AccountException) throw (AccountException)exCopy;
                     throw Util.wrapException(exCopy);}
finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
               }}                
        }
        
    
     /**
      * EJBObject method that returns a remote reference to the bean's home, read with read_Object.
      * Locally the servant is cast to EJBObject rather than PortfolioEntity.
      */
     public EJBHome getEJBHome() throws RemoteException
     {
         // Same remote/local split, with recursion used for retries.
         if(!Util.isLocal(this)){
         // Base InputStream, since only an object reference and a string are read.
         org.omg.CORBA.portable.InputStream _in = null;       
         try {
         try {
         
                // The home is exposed as the EJBHome attribute, hence _get_EJBHome.
                _in = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_EJBHome",true));       
                
                // Reads an object reference and returns it as the given EJBHome class.
                return (EJBHome)_in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));                
            } catch (ApplicationException _ex) {
                // A user-exception reply is not expected for this getter.
                _in = _ex.getInputStream();                
                String _id = _in.read_string();
                // Any id becomes an UnexpectedException.
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // Repeats the call after a remarshal.
                return getEJBHome();                
            }
            } catch (SystemException _sys) {
                // Translates ORB failures into RemoteExceptions.
                throw Util.mapSystemException(_sys);
            }finally {
                ((ObjectImpl) this)._releaseReply(_in);
            }} else {
            // EJBObject is named as the servant type because this operation belongs to the EJB
            // interface.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("_get_EJBHome",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));            
            // Recursive retry when no servant is available.
            if(_so == null) 
               return getEJBHome();            
            try {
                // The home reference the servant returns goes through copyObject before it is
                // returned.
                return (EJBHome)Util.copyObject(((EJBObject)_so.servant).getEJBHome(),((ObjectImpl) this)._orb());                
            }catch(Throwable ex){
                 // No application exception is declared, so every throwable is wrapped.
                 Throwable exCopy = (Throwable)Util.copyObject(ex,((ObjectImpl) this)._orb()); throw Util.wrapException(exCopy);}
finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }}
        }

    /**
     * BigDecimal getter mapped to _get_employeeBalance. The value is read as a serializable value,
     * so the caller gets the scale and digits the server held.
     */
    public java.math.BigDecimal getEmployeeBalance()
        throws java.rmi.RemoteException
        {
            // Outer catch-all that rethrows any escaping throwable unchanged through rethrow$.
            try
            {
                // Retries after a remarshal request or when no local servant is available.
                while(true)
                {
                    // Each pass decides afresh between the remote request and a direct servant
                    // call.
                    if(!Util.isLocal(this))
                    {
                        // Null until a reply or exception stream is obtained.
                        InputStream _inputstream = null;
                        try
                        {
                            try
                            {
                                // No arguments, so the request goes straight to _invoke.
                                _inputstream = (InputStream)_invoke(_request("_get_employeeBalance", true));
                                // Reads the BigDecimal value from the reply.
                                return (java.math.BigDecimal)_inputstream.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            }
                            catch(RemarshalException remarshalexception)
                            {
                                // A remarshal starts the next pass; the finally block releases the
                                // null stream first.
                                continue;
                            }
                            catch(ApplicationException applicationexception)
                            {
                                // A user exception is not declared for this getter.
                                _inputstream = (InputStream)applicationexception.getInputStream();
                                // The id is kept only as the exception message.
                                String id = _inputstream.read_string();
                                // Reported as UnexpectedException.
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            // ORB failures become RemoteExceptions.
                            throw Util.mapSystemException(systemexception);
                        }
                        finally
                        {
                            // Releases whatever stream this attempt assigned.
                            _releaseReply(_inputstream);
                        }
                    }
                    // Reached only when isLocal was true. The remote branch always returns, throws
                    // or continues, so no else is needed.
                    ServantObject _servantobject = _servant_preinvoke("_get_employeeBalance", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    // No servant on this pass, so the loop goes round again.
                    if(_servantobject == null)
                        continue;
                    try
                    {
                        // BigDecimal is copied like any other result before it is returned.
                        return (java.math.BigDecimal)Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity)_servantobject.servant).getEmployeeBalance(), _orb());
                    }
                    catch(Throwable throwable)
                    {
                        // Servant exceptions are copied first.
                        Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                        // With only RemoteException declared, every servant exception is wrapped.
                        throw Util.wrapException(copied);
                    }
                    finally
                    {
                        // Closes the local call after the copy.
                        _servant_postinvoke(_servantobject);
                    }
                }
            }
            catch(Throwable undeclared$)
            {
                // Rethrows with the original type.
                throw rethrow$(undeclared$);
            }
        }

    /**
     * Employer counterpart of getEmployeeBalance, with identical mechanics and a different
     * attribute name, _get_employerBalance.
     */
    public java.math.BigDecimal getEmployerBalance()
        throws java.rmi.RemoteException
        {
            // Catch-all wrapper that lets declared exceptions pass through rethrow$ unchanged.
            try
            {
                // Retries after a remarshal request or when no local servant is available.
                while(true)
                {
                    // Remote branch; when it is skipped, control falls to the local code below.
                    if(!Util.isLocal(this))
                    {
                        // Reset on each pass so that every attempt releases only its own stream.
                        InputStream _inputstream = null;
                        try
                        {
                            try
                            {
                                // Sends the attribute read with no arguments.
                                _inputstream = (InputStream)_invoke(_request("_get_employerBalance", true));
                                // The balance arrives as a BigDecimal value.
                                return (java.math.BigDecimal)_inputstream.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            }
                            catch(RemarshalException remarshalexception)
                            {
                                // Next pass after a remarshal.
                                continue;
                            }
                            catch(ApplicationException applicationexception)
                            {
                                // Takes the exception stream.
                                _inputstream = (InputStream)applicationexception.getInputStream();
                                // Only the id is read from it.
                                String id = _inputstream.read_string();
                                // No user exception is declared, so it is unexpected.
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            // Maps ORB failures.
                            throw Util.mapSystemException(systemexception);
                        }
                        finally
                        {
                            // Always releases this attempt's stream.
                            _releaseReply(_inputstream);
                        }
                    }
                    // Local attempt; the remote branch never falls through to this point.
                    ServantObject _servantobject = _servant_preinvoke("_get_employerBalance", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    // A null servant triggers another pass.
                    if(_servantobject == null)
                        continue;
                    try
                    {
                        // The servant's balance is copied before it is returned.
                        return (java.math.BigDecimal)Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity)_servantobject.servant).getEmployerBalance(), _orb());
                    }
                    catch(Throwable throwable)
                    {
                        // The servant exception is copied.
                        Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                        // Wrapped into the remote form.
                        throw Util.wrapException(copied);
                    }
                    finally
                    {
                        // Pairs with the preinvoke.
                        _servant_postinvoke(_servantobject);
                    }
                }
            }
            catch(Throwable undeclared$)
            {
                // Original throwable rethrown.
                throw rethrow$(undeclared$);
            }
        }

    /**
     * Not overloaded, so the plain operation name is sent. The fund ids come back as one String[]
     * value, and the method can raise AccountException.
     */
    public String[] getFundIdsOfCurrentInvestmentInstructions(AvailabilityStatus availabilitystatus)
        throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        // The catch-all below rethrows the declared exceptions with their own types.
        try
        {
            // Retries after a remarshal request or when no local servant is available.
            while(true)
            {
                // Remote branch; the local code follows after this block without an else.
                if(!Util.isLocal(this))
                {
                    // Reset for each attempt.
                    InputStream _inputstream = null;
                    try
                    {
                        try
                        {
                            // Plain operation name, because this method has no overloads.
                            OutputStream _outputstream = (OutputStream)_request("getFundIdsOfCurrentInvestmentInstructions", true);
                            // The status is the only argument.
                            _outputstream.write_value(availabilitystatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                            // Sends the request and waits.
                            _inputstream = (InputStream)_invoke(_outputstream);
                            // The ids are read as a single array value; a null or empty array
                            // arrives as the server wrote it.
                            String fundIds[] = (String[])_inputstream.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                            // The array read from the reply is returned directly.
                            return fundIds;
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // Remarshal leads to the next pass.
                            continue;
                        }
                        catch(ApplicationException applicationexception)
                        {
                            // Exception stream from the user-exception reply.
                            _inputstream = (InputStream)applicationexception.getInputStream();
                            // Reads the repository id.
                            String id = _inputstream.read_string();
                            // AccountException is the declared one for this operation.
                            if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            {
                                // Rebuilt from the stream and thrown.
                                throw (com.teldelor.pension.service.account.AccountException)_inputstream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            // The if has no else. A matching id has already thrown, so reaching
                            // this line means the id was unknown.
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        // ORB failures become RemoteExceptions.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        // Releases this attempt's stream.
                        _releaseReply(_inputstream);
                    }
                }
                // Only reached on the local path, since every remote outcome returns, throws or
                // continues.
                ServantObject _servantobject = _servant_preinvoke("getFundIdsOfCurrentInvestmentInstructions", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                // Goes round again without a servant.
                if(_servantobject == null)
                    continue;
                try
                {
                    // The status is copied before the servant sees it.
                    AvailabilityStatus statusCopy = (AvailabilityStatus)Util.copyObject(availabilitystatus, _orb());
                    // The returned array is copied, so the caller gets its own array.
                    String fundIds[] = (String[])Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity)_servantobject.servant).getFundIdsOfCurrentInvestmentInstructions(statusCopy), _orb());
                    // Returns the copy.
                    return fundIds;
                }
                catch(Throwable throwable)
                {
                    // Copies the servant's exception.
                    Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                    // AccountException is passed on as itself; the else wraps anything else.
                    if(copied instanceof com.teldelor.pension.service.account.AccountException)
                        throw (com.teldelor.pension.service.account.AccountException)copied;
                    else
                        throw Util.wrapException(copied);
                }
                finally
                {
                    // Closes the local call.
                    _servant_postinvoke(_servantobject);
                }
            }
        }
        catch(Throwable undeclared$)
        {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Attribute read _get_fundIdsOfInvestmentHoldings. It returns a String[] and declares no
     * application exception.
     */
    public String[] getFundIdsOfInvestmentHoldings()
        throws java.rmi.RemoteException
        {
            // Catch-all passing exceptions on with their own types.
            try
            {
                // Retries after a remarshal request or when no local servant is available.
                while(true)
                {
                    // Remote branch.
                    if(!Util.isLocal(this))
                    {
                        // Per-attempt stream holder.
                        InputStream _inputstream = null;
                        try
                        {
                            try
                            {
                                // No arguments, so the request is sent at once.
                                _inputstream = (InputStream)_invoke(_request("_get_fundIdsOfInvestmentHoldings", true));
                                // Reads the id array as one value.
                                String fundIds[] = (String[])_inputstream.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                                // Returned as read.
                                return fundIds;
                            }
                            catch(RemarshalException remarshalexception)
                            {
                                // Remarshal leads to the next pass.
                                continue;
                            }
                            catch(ApplicationException applicationexception)
                            {
                                // Exception stream.
                                _inputstream = (InputStream)applicationexception.getInputStream();
                                // The id is used only as the message.
                                String id = _inputstream.read_string();
                                // Nothing is declared, so the exception is unexpected.
                                throw new UnexpectedException(id);
                            }
                        }
                        catch(SystemException systemexception)
                        {
                            // ORB failures mapped.
                            throw Util.mapSystemException(systemexception);
                        }
                        finally
                        {
                            // Releases this attempt's stream.
                            _releaseReply(_inputstream);
                        }
                    }
                    // Local attempt, reached only when isLocal was true.
                    ServantObject _servantobject = _servant_preinvoke("_get_fundIdsOfInvestmentHoldings", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    // A missing servant leads to another pass.
                    if(_servantobject == null)
                        continue;
                    try
                    {
                        // The servant's array is copied before it is returned.
                        String fundIds[] = (String[])Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity)_servantobject.servant).getFundIdsOfInvestmentHoldings(), _orb());
                        // Returns the copy.
                        return fundIds;
                    }
                    catch(Throwable throwable)
                    {
                        // Copies the exception.
                        Throwable copied = (Throwable)Util.copyObject(throwable, _orb());
                        // Wraps it into the remote form.
                        throw Util.wrapException(copied);
                    }
                    finally
                    {
                        // Pairs with the preinvoke.
                        _servant_postinvoke(_servantobject);
                    }
                }
            }
            catch(Throwable undeclared$)
            {
                // Rethrows unchanged.
                throw rethrow$(undeclared$);
            }
        }

    /**
     * EJB handle getter. The Handle is read with read_abstract_interface because the mapping
     * treats Handle as an abstract interface, which can arrive either as a value or as an object
     * reference.
     */
    public Handle getHandle() throws RemoteException {
        // Catch-all around the retry loop.
        try {
        // Each pass picks the remote or the local path.
        while (true) {
        // Remote branch with an explicit else for the local one.
        if (!Util.isLocal(this)) {
        // Stream holder for this attempt.
        InputStream _in = null;
        try {
            try {
                // Attribute read for the handle, sent with no arguments.
                org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                // Sends and waits for the reply.
                _in = (InputStream) _invoke(_out);
                // The stream decides from the reply whether a value or a reference is rebuilt.
                return (Handle)_in.read_abstract_interface(class$javax$ejb$Handle == null ? (class$javax$ejb$Handle = class$("javax.ejb.Handle")) : class$javax$ejb$Handle);
            } catch(ApplicationException _ex) {
                // Exception stream.
                _in = (InputStream) _ex.getInputStream();
                // Reads the id.
                String _id = _in.read_string();
                // No application exception is declared for getHandle.
                throw new UnexpectedException(_id);
            } catch(RemarshalException _rx) {
                // Remarshal leads to the next pass.
                continue;
            }
        } catch(SystemException _sysEx) {
            // Translates ORB failures.
            throw Util.mapSystemException(_sysEx);
        } finally {
            // Releases the stream.
            _releaseReply(_in);
        }
        } else {
        // EJBObject is the servant type for this EJB operation.
        ServantObject _so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
        // Retries when no servant is available.
        if (_so == null) {
            continue;
        }
        try {
            // The servant's handle is copied before it is returned.
            return (Handle)Util.copyObject(((EJBObject)_so.servant).getHandle(), _orb());
        } catch(Throwable _ex) {
            // Copies the exception.
            Throwable _ex2 = (Throwable)Util.copyObject(_ex, _orb());
            // Wraps it.
            throw Util.wrapException(_ex2);
        } finally {
            // Closes the local call.
            _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the holdings as an InvestmentHolding array value and declares no application
     * exception.
     */
    public InvestmentHolding[] getInvestmentHoldings() throws RemoteException {
        // Catch-all wrapper.
        try {
        // Retry loop.
        while (true) {
        // Remote branch.
        if (!Util.isLocal(this)) {
        // Stream holder.
        InputStream _in = null;
        try {
            try {
                // Attribute read with no arguments.
                org.omg.CORBA.portable.OutputStream _out = _request("_get_investmentHoldings", true);
                // Sends and waits.
                _in = (InputStream) _invoke(_out);
                // The whole array is read as one value, with its elements rebuilt inside it.
                return (InvestmentHolding[])_in.read_value(array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding == null ? (array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding = class$("[Lcom.teldelor.pension.service.account.entity.InvestmentHolding;")) : array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding);
            } catch(ApplicationException _ex) {
                // Exception stream.
                _in = (InputStream) _ex.getInputStream();
                // The id is used only as the message.
                String _id = _in.read_string();
                // Unexpected, since nothing is declared.
                throw new UnexpectedException(_id);
            } catch(RemarshalException _rx) {
                // Next pass after a remarshal.
                continue;
            }
        } catch(SystemException _sysEx) {
            // Maps ORB failures.
            throw Util.mapSystemException(_sysEx);
        } finally {
            // Releases the stream.
            _releaseReply(_in);
        }
        } else {
        // Local attempt expecting a PortfolioEntity.
        ServantObject _so = _servant_preinvoke("_get_investmentHoldings", class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
        // Tries again without a servant.
        if (_so == null) {
            continue;
        }
        try {
            // The array and its elements are copied before they are returned, so the caller cannot
            // change the servant's holdings.
            return (InvestmentHolding[])Util.copyObject(((PortfolioEntity)_so.servant).getInvestmentHoldings(), _orb());
        } catch(Throwable _ex) {
            // Copies the exception.
            Throwable _ex2 = (Throwable)Util.copyObject(_ex, _orb());
            // Wraps it.
            throw Util.wrapException(_ex2);
        } finally {
            // Closes the local call.
            _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Date attribute read _get_lastPayrollApplicableDate, with the same loop, copying and
     * exception handling as the other getters.
     */
    public Date getLastPayrollApplicableDate() throws RemoteException {
        // Catch-all wrapper.
        try {
        // Retry loop.
        while (true) {
        // Remote branch.
        if (!Util.isLocal(this)) {
        // Stream holder.
        InputStream _in = null;
        try {
            try {
                // Attribute read with no arguments.
                org.omg.CORBA.portable.OutputStream _out = _request("_get_lastPayrollApplicableDate", true);
                // Sends and waits.
                _in = (InputStream) _invoke(_out);
                // The Date arrives as a value.
                return (Date)_in.read_value(class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
            } catch(ApplicationException _ex) {
                // Exception stream.
                _in = (InputStream) _ex.getInputStream();
                // Reads the id.
                String _id = _in.read_string();
                // Unexpected user exception.
                throw new UnexpectedException(_id);
            } catch(RemarshalException _rx) {
                // Retries on remarshal.
                continue;
            }
        } catch(SystemException _sysEx) {
            // Maps ORB failures.
            throw Util.mapSystemException(_sysEx);
        } finally {
            // Releases the stream.
            _releaseReply(_in);
        }
        } else {
        // Local attempt.
        ServantObject _so = _servant_preinvoke("_get_lastPayrollApplicableDate", class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
        // Retries without a servant.
        if (_so == null) {
            continue;
        }
        try {
            // The mutable Date is copied, so the caller and the servant do not share it.
            return (Date)Util.copyObject(((PortfolioEntity)_so.servant).getLastPayrollApplicableDate(), _orb());
        } catch(Throwable _ex) {
            // Copies the exception.
            Throwable _ex2 = (Throwable)Util.copyObject(_ex, _orb());
            // Wraps it.
            throw Util.wrapException(_ex2);
        } finally {
            // Closes the local call.
            _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * BigDecimal attribute read _get_personalBrokerageAccountBalance, handled like the other
     * balance getters.
     */
    public BigDecimal getPersonalBrokerageAccountBalance() throws RemoteException {
        // Catch-all wrapper.
        try {
        // Retry loop.
        while (true) {
        // Remote branch.
        if (!Util.isLocal(this)) {
        // Stream holder.
        InputStream _in = null;
        try {
            try {
                // Attribute read with no arguments.
                org.omg.CORBA.portable.OutputStream _out = _request("_get_personalBrokerageAccountBalance", true);
                // Sends and waits.
                _in = (InputStream) _invoke(_out);
                // Reads the balance value.
                return (BigDecimal)_in.read_value(class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal);
            } catch(ApplicationException _ex) {
                // Exception stream.
                _in = (InputStream) _ex.getInputStream();
                // Reads the id.
                String _id = _in.read_string();
                // Unexpected user exception.
                throw new UnexpectedException(_id);
            } catch(RemarshalException _rx) {
                // Retries on remarshal.
                continue;
            }
        } catch(SystemException _sysEx) {
            // Maps ORB failures.
            throw Util.mapSystemException(_sysEx);
        } finally {
            // Releases the stream.
            _releaseReply(_in);
        }
        } else {
        // Local attempt.
        ServantObject _so = _servant_preinvoke("_get_personalBrokerageAccountBalance", class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
        // Retries without a servant.
        if (_so == null) {
            continue;
        }
        try {
            // The balance is copied before it is returned.
            return (BigDecimal)Util.copyObject(((PortfolioEntity)_so.servant).getPersonalBrokerageAccountBalance(), _orb());
        } catch(Throwable _ex) {
            // Copies the exception.
            Throwable _ex2 = (Throwable)Util.copyObject(_ex, _orb());
            // Wraps it.
            throw Util.wrapException(_ex2);
        } finally {
            // Closes the local call.
            _servant_postinvoke(_so);
        }
        }
        }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }
	
	
	/**
	 * Returns the brokerage account id as a BigDecimal. A single try handles the reply, the user
	 * exception and the remarshal, and reading the exception id has its own SystemException
	 * handler.
	 */
	public BigDecimal getPersonalBrokerageAccountId() throws RemoteException {
		// Catch-all wrapper.
		try {
			// Retry loop.
			while (true) {
				// Remote branch.
				if (!Util.isLocal(this)) {
					// Null until a stream is obtained.
					InputStream inputStream = null;
					try {
						// Attribute read for the id.
						org.omg.CORBA.portable.OutputStream outputStream =
							_request("_get_personalBrokerageAccountId", true);
						// Sends and waits.
						inputStream = (InputStream) _invoke (outputStream);
						// Reads the id value.
						return (java.math.BigDecimal) inputStream.read_value(class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal);
					} catch (ApplicationException e) {
						// Reading the exception stream can itself fail at the ORB level, so it
						// gets its own handler.
						try {
							// Exception stream.
							inputStream = (InputStream) e.getInputStream();
							// Reads the repository id.
							String _id = inputStream.read_string();
							// Reported as unexpected.
							throw new UnexpectedException(_id);
						} catch (SystemException ex) {
							// An ORB failure while reading the id is also mapped to a
							// RemoteException.
							throw Util.mapSystemException (ex);
						}
					} catch (RemarshalException e) {
						// The next pass resends the request.
						continue;
					} catch (SystemException ex) {
						// ORB failures from _request or _invoke.
						throw Util.mapSystemException (ex);
					} finally {
						// Releases the stream on every exit, including continue.
						_releaseReply(inputStream);
					}
				} else {
					// Local attempt under the same attribute-read name.
					ServantObject so =
						_servant_preinvoke("_get_personalBrokerageAccountId",
										   class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
					// Retries without a servant.
					if (so == null) {
						continue;
					}
					
					// Starts as null and is set only inside the try. When the call throws, the
					// throw leaves before the return below, so this default is never returned on
					// failure.
					BigDecimal __result = null;
					// Servant call, copy of the result and exception handling.
					try {
						// The servant is cast to PortfolioEntity, the type requested from
						// preinvoke.
						PortfolioEntity __servant = (PortfolioEntity)so.servant;
						// Plain call on the servant, with no arguments to copy.
						BigDecimal personalBrokerageAccountId = __servant.getPersonalBrokerageAccountId();
						// The returned BigDecimal is copied before it reaches the caller.
						__result = (BigDecimal)Util.copyObject(personalBrokerageAccountId, _orb());
					} catch (Throwable ex) {
						// Copies the exception.
						Throwable exCopy =
							(Throwable) Util.copyObject(ex, _orb());
						// Wraps it.
						throw Util.wrapException (exCopy);
					} finally {
					  // Runs before the return below, so the local call is closed before the value
					  // leaves.
					  _servant_postinvoke(so);
					}
					// Returns the copied id.
					return __result;
				}
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * EJB primary key getter. The key's type is not known to the stub, so it travels as a CORBA
	 * any and comes back as a plain Object.
	 */
	public Object getPrimaryKey() throws RemoteException {
		// Catch-all wrapper.
		try {
			// Retry loop.
			while (true) {
				// Remote branch.
				if (!Util.isLocal(this)) {
					// Base stream type, because readAny takes a portable InputStream.
					org.omg.CORBA.portable.InputStream inputStream = null;
					try {
						// Attribute read for the primary key.
						org.omg.CORBA.portable.OutputStream outputStream =
						  _request("_get_primaryKey", true);
						// Sends and waits.
						inputStream = _invoke (outputStream);
						// Util.readAny unpacks the any into a Java object of whatever type the key
						// has.
						return Util.readAny (inputStream);
					} catch (ApplicationException e) {
						// Separate handler for ORB failures while reading the exception.
						try {
							// Exception stream.
							inputStream = e.getInputStream();
							// Reads the id.
							String _id = inputStream.read_string();
							// Unexpected user exception.
							throw new UnexpectedException(_id);
						} catch (SystemException ex) {
							// Maps an ORB failure during that read.
							throw Util.mapSystemException (ex);
						}
					} catch (RemarshalException e) {
						// Resends on the next pass.
						continue;
					} catch (SystemException ex) {
						// Maps ORB failures.
						throw Util.mapSystemException (ex);
					} finally {
						// Releases the stream.
						_releaseReply(inputStream);
					}
				} else {
					// EJBObject is the servant type for this EJB operation.
					ServantObject so =
						_servant_preinvoke("_get_primaryKey",
										   class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
					// Retries without a servant.
					if (so == null) {
						continue;
					}
					
					// Set only when the servant call succeeds.
					java.lang.Object __result = null;
					// Servant call and copy.
					try {
						// Cast to EJBObject, the type passed to preinvoke.
						EJBObject __servant = (EJBObject) so.servant;
						// Asks the servant for its key.
						Object primaryKey = __servant.getPrimaryKey();
						// The key is copied, so the caller cannot change the servant's key object.
						__result = Util.copyObject(primaryKey, _orb());
					} catch (Throwable ex) {
						// Copies the exception.
						Throwable exCopy =
							(Throwable) Util.copyObject(ex, _orb());
						// Wraps it.
						throw Util.wrapException (exCopy);
					} finally {
						// Closes the local call.
						_servant_postinvoke(so);
					}
					// Returned after the finally block has run.
					return __result;
				}
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Not a bean property under the mapping, because only get and is prefixes make attributes, so
	 * the plain method name goes out. The boolean travels as a primitive.
	 */
	public boolean hasPersonalBrokerageAccountId() throws RemoteException {
		// Catch-all wrapper.
		try {
			// Retry loop.
			while (true) {
				// Remote branch.
				if (!Util.isLocal(this)) {
					// Base stream type is enough to read a primitive.
					org.omg.CORBA.portable.InputStream inputStream = null;
					try {
						// Operation named after the method itself.
						org.omg.CORBA.portable.OutputStream outputStream =
						  _request("hasPersonalBrokerageAccountId", true);
						// Sends and waits.
						inputStream = _invoke (outputStream);
						// The reply body is a single CORBA boolean.
						return inputStream.read_boolean();
					} catch (ApplicationException e) {
						// Exception read with its own ORB-failure handler.
						try {
							// Exception stream.
							inputStream = e.getInputStream();
							// Reads the id.
							String _id = inputStream.read_string();
							// Unexpected user exception.
							throw new UnexpectedException(_id);
						} catch (SystemException ex) {
							// Maps an ORB failure during the read.
							throw Util.mapSystemException (ex);
						}
					} catch (RemarshalException e) {
						// Resends on the next pass.
						continue;
					} catch (SystemException ex) {
						// Maps ORB failures.
						throw Util.mapSystemException (ex);
					} finally {
						// Releases the stream.
						_releaseReply(inputStream);
					}
				} else {
					// Local attempt expecting a PortfolioEntity.
					ServantObject so =
						_servant_preinvoke("hasPersonalBrokerageAccountId",
										   class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
					// Retries without a servant.
					if (so == null) {
						continue;
					}
					
					// Default used only for the type checker; a throw always leaves before the
					// return.
					boolean __result = false;
					// Servant call.
					try {
						// Cast to the requested servant type.
						PortfolioEntity __servant = (PortfolioEntity)so.servant;
						// Asks the servant directly; there are no arguments.
						boolean personalBrokerageAccountId = __servant.hasPersonalBrokerageAccountId();
						// A primitive needs no copyObject, so the servant's answer is used as it
						// is.
						__result = personalBrokerageAccountId;
					} catch (Throwable ex) {
						// Exceptions are still copied.
						Throwable exCopy =
							(Throwable) Util.copyObject(ex, _orb());
						// Wraps them.
						throw Util.wrapException (exCopy);
					} finally {
						// Closes the local call.
						_servant_postinvoke(so);
					}
					// Returns after the finally block.
					return __result;
				}
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * Compares this bean with another EJBObject. The argument is written as a remote object
	 * reference with Util.writeRemoteObject rather than as a value.
	 */
	public boolean isIdentical (EJBObject object)
		throws RemoteException {
		// Catch-all wrapper.
		try {
			// Retry loop.
			while (true) {
				// Remote branch.
				if (!Util.isLocal(this)) {
					// Stream holder.
					org.omg.CORBA.portable.InputStream inputStream = null;
					try {
						// Plain operation name from the EJB interface.
						org.omg.CORBA.portable.OutputStream outputStream = _request ("isIdentical", true);
						// Writes the other bean as an object reference, so the server compares
						// references, not copied state.
						Util.writeRemoteObject(outputStream, object);
						// Sends and waits.
						inputStream = _invoke (outputStream);
						// A boolean reply.
						return inputStream.read_boolean();
					} catch (ApplicationException e) {
						// Separate handler for failures while reading the exception.
						try {
							// Exception stream.
							inputStream = e.getInputStream();
							// Reads the id.
							String _id = inputStream.read_string();
							// Unexpected user exception.
							throw new UnexpectedException(_id);
						} catch (SystemException ex) {
							// Maps an ORB failure during the read.
							throw Util.mapSystemException (ex);
						}
					} catch (RemarshalException e) {
						// Resends on the next pass.
						continue;
					} catch (SystemException ex) {
						// Maps ORB failures.
						throw Util.mapSystemException (ex);
					} finally {
						// Releases the stream.
						_releaseReply(inputStream);
					}
				} else {
					// EJBObject is the servant type here.
					ServantObject so =
						_servant_preinvoke("isIdentical",
										   class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
					// Retries without a servant.
					if (so == null) {
						continue;
					}
					
					// Set only on success.
					boolean __result = false;
					// Argument copy, servant call and exception handling.
					try {
						// The other bean is passed through copyObject before the servant sees it,
						// as the remote path would pass it over the wire.
						EJBObject cpy = (EJBObject) Util.copyObject (object, _orb());
						// Cast to the type requested from preinvoke.
						EJBObject __servant = (EJBObject) so.servant;
						// The servant does the comparison.
						boolean identical = __servant.isIdentical(cpy);
						// The primitive result needs no copy.
						__result = identical;
					} catch (Throwable ex) {
						// Copies the exception.
						Throwable exCpy = (Throwable) Util.copyObject(ex, _orb());
						// Wraps it.
						throw Util.wrapException (exCpy);
					} finally {
						// Closes the local call.
						_servant_postinvoke(so);
					}
					
					// Returned after the finally block.
					return __result;
				}
			}
		} catch (Throwable undeclared$) {
			// Rethrows unchanged.
			throw rethrow$(undeclared$);
		}
	}
    /**
     * Asks whether an inter-account transfer is pending for the given status. The boolean reply
     * needs no copy, and retries call the method again instead of looping.
     */
    public boolean isInterAccountTransferPending(AvailabilityStatus nullFlagCheck)
        throws AccountException, RemoteException
    {
        // Catch-all wrapper that keeps the declared exception types.
        try
        {
            // Remote branch.
            if (!Util.isLocal(this))
            {
                // Stream holder.
                InputStream in = null;
                try
                {
                    // Inner try for the reply and the user exception.
                    try
                    {
                        // Not overloaded, so the plain name is sent.
                        OutputStream $out = (OutputStream) _request("isInterAccountTransferPending", true);
                        // The status is the only argument and is written as a value.
                        $out.write_value(nullFlagCheck, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ?
                            class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        in = (InputStream) _invoke($out);
                        // A primitive boolean reply.
                        boolean $result = in.read_boolean();
                        // Returned as read.
                        return $result;
                    }
                    catch (ApplicationException $ex)
                    {
                        in = (InputStream) $ex.getInputStream();
                        // Repository id of the raised exception.
                        String id = in.read_string();

                        // AccountException is declared for this operation and rebuilt from the
                        // stream; any other id is unexpected.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null ?
                                class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch (RemarshalException $ex)
                    {
                        // Recursive retry with the original status.
                        return isInterAccountTransferPending(nullFlagCheck);
                    }
                }
                catch (SystemException $ex)
                {
                    // Maps ORB failures.
                    throw Util.mapSystemException($ex);
                }
                finally
                {
                    // Releases the stream.
                    _releaseReply(in);
                }
            }
            else
            {
                // Local attempt expecting a PortfolioEntity.
                ServantObject $so = _servant_preinvoke("isInterAccountTransferPending", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ?
                    class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));

                // Missing servant leads to a recursive retry.
                if ($so == null)
                    return isInterAccountTransferPending(nullFlagCheck);

                // Argument copy and servant call.
                try
                {
                    // The parameter is reassigned to its copy, so the servant works on the copy
                    // and the caller's object stays untouched.
                    nullFlagCheck = (AvailabilityStatus) Util.copyObject(nullFlagCheck, _orb());
                    // Calls the servant with the copied status.
                    boolean $result = ((PortfolioEntity) $so.servant).isInterAccountTransferPending(nullFlagCheck);
                    // The boolean needs no copy.
                    return $result;
                }
                catch (Throwable $ex)
                {
                    // $ex is replaced by its copy before the type test.
                    $ex = (Throwable) Util.copyObject($ex, _orb());

                    // AccountException leaves as itself; otherwise the exception is wrapped.
                    if ($ex instanceof AccountException)
                        throw (AccountException) $ex;
                    else
                        throw Util.wrapException($ex);
                }
                finally
                {
                    // Closes the local call.
                    _servant_postinvoke($so);
                }
            }
        }
        catch (Throwable t)
        {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }

    /**
     * Four-argument rebalance. It sends the new amounts, the market value adjustment, the status
     * and a contract number, gets a RebalanceStatus back and retries by recursion.
     */
    public RebalanceStatus rebalanceAccountBalance(FundDistribution[] newAmounts, MarketValueAdjustment fundMarketValueAdj, AvailabilityStatus slaSyncStatus, String contractNumber)
        throws AccountException, RemoteException
    {
        // Catch-all wrapper.
        try
        {
            // Remote branch.
            if (!Util.isLocal(this))
            {
                // Stream holder.
                InputStream in = null;
                try
                {
                    // Reply and user-exception handling.
                    try
                    {
                        // The suffix lists all four parameter types, which separates this overload
                        // from the five-argument rebalance.
                        OutputStream $out = (OutputStream) _request("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                        // Arguments go out in declaration order, starting with the amounts array
                        // as one value.
                        $out.write_value(cast_array(newAmounts), (array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ?
                            array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;"))));
                        // Then the adjustment.
                        $out.write_value(fundMarketValueAdj, (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ?
                            class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment"))));
                        // Then the status.
                        $out.write_value(slaSyncStatus, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ?
                            class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        // The contract number goes last.
                        $out.write_value(contractNumber, (class$java$lang$String != null ?
                            class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream) _invoke($out);
                        // The RebalanceStatus is read as a value.
                        RebalanceStatus $result = (RebalanceStatus)
                            in.read_value((class$com$teldelor$pension$service$account$entity$RebalanceStatus != null ?
                                class$com$teldelor$pension$service$account$entity$RebalanceStatus : (class$com$teldelor$pension$service$account$entity$RebalanceStatus = class$("com.teldelor.pension.service.account.entity.RebalanceStatus"))));
                        // Returned as read.
                        return $result;
                    }
                    catch (ApplicationException $ex)
                    {
                        in = (InputStream) $ex.getInputStream();
                        // Reads the id.
                        String id = in.read_string();

                        // AccountException is rebuilt from the stream; anything else is
                        // unexpected.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null ?
                                class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch (RemarshalException $ex)
                    {
                        // Recursive retry with the same arguments.
                        return rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, contractNumber);
                    }
                }
                catch (SystemException $ex)
                {
                    // Maps ORB failures.
                    throw Util.mapSystemException($ex);
                }
                finally
                {
                    // Releases the stream.
                    _releaseReply(in);
                }
            }
            else
            {
                // Local attempt under the four-parameter name.
                ServantObject $so = _servant_preinvoke("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ?
                    class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));

                // Recursive retry when no servant is available.
                if ($so == null)
                    return rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, contractNumber);

                // Copy, call and exception handling.
                try
                {
                    // All four arguments are copied together, so shared references are kept.
                    Object $copy[] = Util.copyObjects(new Object[] { newAmounts, fundMarketValueAdj, slaSyncStatus, contractNumber }, _orb());
                    // Parameters are reassigned to their copies in array order; a recursive retry
                    // after this point would not happen, because this path only returns or throws.
                    newAmounts = (FundDistribution[]) $copy[0];
                    fundMarketValueAdj = (MarketValueAdjustment) $copy[1];
                    slaSyncStatus = (AvailabilityStatus) $copy[2];
                    contractNumber = (String) $copy[3];
                    // The servant's status is copied before it is returned.
                    RebalanceStatus $result = (RebalanceStatus)
                        Util.copyObject(((PortfolioEntity) $so.servant).rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, contractNumber), _orb());
                    return $result;
                }
                catch (Throwable $ex)
                {
                    // Replaces the throwable with its copy.
                    $ex = (Throwable) Util.copyObject($ex, _orb());

                    // AccountException leaves as itself; the rest is wrapped.
                    if ($ex instanceof AccountException)
                        throw (AccountException) $ex;
                    else
                        throw Util.wrapException($ex);
                }
                finally
                {
                    // Closes the local call.
                    _servant_postinvoke($so);
                }
            }
        }
        catch (Throwable t)
        {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }

    /**
     * Five-argument rebalance. Two balance strings replace the contract number, and the operation
     * name gains a second CORBA_WStringValue suffix.
     */
    public RebalanceStatus rebalanceAccountBalance(FundDistribution[] newAmounts, MarketValueAdjustment fundMarketValueAdj, AvailabilityStatus slaSyncStatus, String dbCurrentBalance, String enteredCurrentBalance)
        throws AccountException, RemoteException
    {
        // Catch-all wrapper.
        try
        {
            // Remote branch.
            if (!Util.isLocal(this))
            {
                // Stream holder.
                InputStream in = null;
                try
                {
                    // Reply and user-exception handling.
                    try
                    {
                        // This longer name is what routes the request to the five-argument
                        // overload.
                        OutputStream $out = (OutputStream) _request("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", true);
                        // Same leading arguments as the four-argument version.
                        $out.write_value(cast_array(newAmounts), (array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ?
                            array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;"))));
                        // Adjustment second.
                        $out.write_value(fundMarketValueAdj, (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ?
                            class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment"))));
                        // Status third.
                        $out.write_value(slaSyncStatus, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ?
                            class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        // The database balance goes before the entered balance, and the receiver
                        // reads them in that order.
                        $out.write_value(dbCurrentBalance, (class$java$lang$String != null ?
                            class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // Entered balance last.
                        $out.write_value(enteredCurrentBalance, (class$java$lang$String != null ?
                            class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream) _invoke($out);
                        // The result is read as a RebalanceStatus value.
                        RebalanceStatus $result = (RebalanceStatus)
                            in.read_value((class$com$teldelor$pension$service$account$entity$RebalanceStatus != null ?
                                class$com$teldelor$pension$service$account$entity$RebalanceStatus : (class$com$teldelor$pension$service$account$entity$RebalanceStatus = class$("com.teldelor.pension.service.account.entity.RebalanceStatus"))));
                        // Returned as read.
                        return $result;
                    }
                    catch (ApplicationException $ex)
                    {
                        in = (InputStream) $ex.getInputStream();
                        // Reads the id.
                        String id = in.read_string();

                        // AccountException is rebuilt; other ids are unexpected.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null ?
                                class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                        else
                            throw new UnexpectedException(id);
                    }
                    catch (RemarshalException $ex)
                    {
                        // Recursive retry with all five arguments.
                        return rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, dbCurrentBalance, enteredCurrentBalance);
                    }
                }
                catch (SystemException $ex)
                {
                    // Maps ORB failures.
                    throw Util.mapSystemException($ex);
                }
                finally
                {
                    // Releases the stream.
                    _releaseReply(in);
                }
            }
            else
            {
                // Local attempt under the five-parameter name.
                ServantObject $so = _servant_preinvoke("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ?
                    class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));

                // Retries without a servant.
                if ($so == null)
                    return rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, dbCurrentBalance, enteredCurrentBalance);

                // Copy, call and exception handling.
                try
                {
                    // All five arguments are copied in one call.
                    Object $copy[] = Util.copyObjects(new Object[] { newAmounts, fundMarketValueAdj, slaSyncStatus, dbCurrentBalance, enteredCurrentBalance }, _orb());
                    // Parameters are reassigned to the copies by position.
                    newAmounts = (FundDistribution[]) $copy[0];
                    fundMarketValueAdj = (MarketValueAdjustment) $copy[1];
                    slaSyncStatus = (AvailabilityStatus) $copy[2];
                    dbCurrentBalance = (String) $copy[3];
                    enteredCurrentBalance = (String) $copy[4];
                    // The servant's result is copied back.
                    RebalanceStatus $result = (RebalanceStatus)
                        Util.copyObject(((PortfolioEntity) $so.servant).rebalanceAccountBalance(newAmounts, fundMarketValueAdj, slaSyncStatus, dbCurrentBalance, enteredCurrentBalance), _orb());
                    return $result;
                }
                catch (Throwable $ex)
                {
                    // Replaces the throwable with its copy.
                    $ex = (Throwable) Util.copyObject($ex, _orb());

                    // AccountException passes through; the rest is wrapped.
                    if ($ex instanceof AccountException)
                        throw (AccountException) $ex;
                    else
                        throw Util.wrapException($ex);
                }
                finally
                {
                    // Closes the local call.
                    _servant_postinvoke($so);
                }
            }
        }
        catch (Throwable t)
        {
            // Rethrows unchanged.
            throw rethrow$(t);
        }
    }

    /**
     * The only method whose declared application exception is RemoveException, recognised by its
     * IDL id RemoveEx. Here the RemarshalException handler sits on the outer try.
     */
    @Override
	public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException {
        // Catch-all wrapper that keeps RemoveException's type.
        try {
            // Retry loop.
            while (true) {
                // Remote branch.
                if (!Util.isLocal(this)) {
                    // Stream holder.
                    InputStream in = null;
                    try {
                        // Inner try covering only the call and the user exception.
                        try {
                            // Nothing to send and no result to read, so the reply stream is not
                            // kept.
                            this._invoke (this._request ("remove", true));
                            return;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream ();
                            // Reads the id.
                            String id = in.read_string ();
                            // RemoveException maps to the id ending in RemoveEx and is rebuilt
                            // from the stream.
                            if (id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (javax.ejb.RemoveException) in.read_value (class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            else throw new UnexpectedException (id);
                        }
                    } catch (RemarshalException ex) {
                        // Caught one level out, but continue still starts the next pass after the
                        // finally block.
                        continue;
                    } catch (SystemException ex) {
                        // Maps ORB failures.
                        throw Util.mapSystemException (ex);
                    } finally {
                        // Releases the exception stream if one was read.
                        this._releaseReply (in);
                    }
                } else {
                    // EJBObject is the servant type for remove.
                    ServantObject so = _servant_preinvoke ("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (so == null) {
                        // no local servant available; try again
                        continue;
                    }
                    // Direct removal on the servant.
                    try {
                        ((EJBObject) so.servant).remove ();
                        // A void call, so there is nothing to copy back.
                        return;
                    } catch (Throwable ex) {
                        // Copies the exception.
                        Throwable exCopy = (Throwable) Util.copyObject (ex, this._orb ());
                    	// The type test is negated: anything that is not a RemoveException is
                    	// wrapped, and only a RemoveException reaches the next throw.
                    	if (!(exCopy instanceof javax.ejb.RemoveException))
                            throw Util.wrapException (exCopy); 
                    	// Rethrows the declared RemoveException as itself.
                    	throw (javax.ejb.RemoveException)exCopy; 
                    } finally {
                        // Closes the local call.
                        _servant_postinvoke (so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Not overloaded, so the plain name is sent. It carries a FundToFundDistribution array, an
     * effective date, the status and a media code, in that order, and returns a
     * FundToFundUpdateStatus.
     */
    @Override
	public com.teldelor.pension.service.account.entity.FundToFundUpdateStatus updateFundToFundTransfers(com.teldelor.pension.service.account.entity.FundToFundDistribution[] distribution, java.util.Date rebalanceEffDate, com.teldelor.pension.service.account.entity.AvailabilityStatus status, String mediaCode) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException{
        // Catch-all wrapper.
        try {
            // Retry loop.
            while (true) {
                // Remote branch.
                if (!Util.isLocal(this)) {
                    // Stream holder.
                    InputStream in = null;
                    try {
                        // Call and user-exception handling.
                        try {
                            // Plain operation name.
                            OutputStream out = (OutputStream) this._request ("updateFundToFundTransfers", true);
                            // The transfer array goes first as one value of its array class.
                            out.write_value (cast_array(distribution), array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundToFundDistribution;")));
                            // The effective date is sent as a value.
                            out.write_value (rebalanceEffDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            // Then the status.
                            out.write_value (status, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                            // The media code is last.
                            out.write_value (mediaCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream) this._invoke (out);
                            // The update status is read as a value.
                            return (com.teldelor.pension.service.account.entity.FundToFundUpdateStatus) in.read_value (class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus != null ? class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus : (class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus = class$("com.teldelor.pension.service.account.entity.FundToFundUpdateStatus")));
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream ();
                            // Reads the id.
                            String id = in.read_string ();
                            // AccountException is rebuilt; other ids are unexpected.
                            if (id.equals ("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                                throw (com.teldelor.pension.service.account.AccountException) in.read_value (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            else throw new UnexpectedException (id);
                        }
                    } catch (RemarshalException ex) {
                        // Next pass after a remarshal.
                        continue;
                    } catch (SystemException ex) {
                        // Maps ORB failures.
                        throw Util.mapSystemException (ex);
                    } finally {
                        // Releases the stream.
                        this._releaseReply (in);
                    }
                } else {
                    // Local attempt expecting a PortfolioEntity.
                    ServantObject so = _servant_preinvoke ("updateFundToFundTransfers", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    // Retries without a servant.
                    if (so == null) {
                        // no local servant available; try again
                        continue;
                    }
                    // Copy, call and exception handling.
                    try {
                        // The arguments are gathered into an array by hand, in the same order the
                        // remote path writes them.
                        Object[] _arguments = new Object[4];
                        _arguments[0] = distribution;
                        _arguments[1] = rebalanceEffDate;
                        _arguments[2] = status;
                        _arguments[3] = mediaCode;
                        // Copied together, then each parameter is taken back from its slot.
                        _arguments = Util.copyObjects(_arguments, _orb());
                        distribution = (com.teldelor.pension.service.account.entity.FundToFundDistribution[]) _arguments[0];
                        rebalanceEffDate = (java.util.Date) _arguments[1];
                        status = (com.teldelor.pension.service.account.entity.AvailabilityStatus) _arguments[2];
                        mediaCode = (String) _arguments[3];
                        // The servant is called with the copied arguments.
                        com.teldelor.pension.service.account.entity.FundToFundUpdateStatus ret = ((com.teldelor.pension.service.account.entity.PortfolioEntity)
                            so.servant).updateFundToFundTransfers (distribution, rebalanceEffDate, status, mediaCode);
                        // The result is copied before it is returned.
                        return (com.teldelor.pension.service.account.entity.FundToFundUpdateStatus) Util.copyObject(ret,
                            this._orb ());
                    } catch (Throwable ex) {
                        // Copies the exception.
                        Throwable exCopy = (Throwable) Util.copyObject (ex, this._orb ());
                    	// Wraps everything that is not an AccountException.
                    	if (!(exCopy instanceof com.teldelor.pension.service.account.AccountException))
                            throw Util.wrapException (exCopy); 
                    	// AccountException leaves as itself.
                    	throw (com.teldelor.pension.service.account.AccountException)exCopy; 
                    } finally {
                        // Closes the local call.
                        _servant_postinvoke (so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a status and an AutoRebalanceValueObject and returns an AutoRebalanceValueObject. On
     * the local path the returned object is a copy of what the servant produced.
     */
    @Override
	public com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject updateAutomatedRebalance(com.teldelor.pension.service.account.entity.AvailabilityStatus status, com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject editAutoRebalValue) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException{
        // Catch-all wrapper.
        try {
            // Retry loop.
            while (true) {
                // Remote branch.
                if (!Util.isLocal(this)) {
                    // Stream holder.
                    InputStream in = null;
                    try {
                        // Call and user-exception handling.
                        try {
                            // Plain operation name.
                            OutputStream out = (OutputStream) this._request ("updateAutomatedRebalance", true);
                            // The status goes first.
                            out.write_value (status, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                            // Then the edited settings as a value.
                            out.write_value (editAutoRebalValue, class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
                            in = (InputStream) this._invoke (out);
                            // The reply is read as a new AutoRebalanceValueObject, separate from
                            // the argument the caller passed.
                            return (com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject) in.read_value (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream ();
                            // Reads the id.
                            String id = in.read_string ();
                            // AccountException is rebuilt; other ids are unexpected.
                            if (id.equals ("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                                throw (com.teldelor.pension.service.account.AccountException) in.read_value (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            else throw new UnexpectedException (id);
                        }
                    } catch (RemarshalException ex) {
                        // Next pass after a remarshal.
                        continue;
                    } catch (SystemException ex) {
                        // Maps ORB failures.
                        throw Util.mapSystemException (ex);
                    } finally {
                        // Releases the stream.
                        this._releaseReply (in);
                    }
                } else {
                    // Local attempt.
                    ServantObject so = _servant_preinvoke ("updateAutomatedRebalance", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    // Retries without a servant.
                    if (so == null) {
                        // no local servant available; try again
                        continue;
                    }
                    // Copy, call and exception handling.
                    try {
                        // Two-slot array, in the same order as the remote writes.
                        Object[] _arguments = new Object[2];
                        _arguments[0] = status;
                        _arguments[1] = editAutoRebalValue;
                        // Both are copied together.
                        _arguments = Util.copyObjects(_arguments, _orb());
                        status = (com.teldelor.pension.service.account.entity.AvailabilityStatus) _arguments[0];
                        editAutoRebalValue = (com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject) _arguments[1];
                        // The servant works on the copied settings.
                        com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject ret = ((com.teldelor.pension.service.account.entity.PortfolioEntity)
                            so.servant).updateAutomatedRebalance (status, editAutoRebalValue);
                        // The result is copied before it is returned.
                        return (com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject) Util.copyObject(ret,
                            this._orb ());
                    } catch (Throwable ex) {
                        // Copies the exception.
                        Throwable exCopy = (Throwable) Util.copyObject (ex, this._orb ());
                    	// Anything other than AccountException is wrapped.
                    	if (!(exCopy instanceof com.teldelor.pension.service.account.AccountException))
                            throw Util.wrapException (exCopy); 
                    	// AccountException passes through.
                    	throw (com.teldelor.pension.service.account.AccountException)exCopy; 
                    } finally {
                        // Closes the local call.
                        _servant_postinvoke (so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows unchanged.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Reverses the usual order: the local path is tried first, and the remote code after the if
	 * runs only when isLocal is false, because a local attempt that gets a servant always returns
	 * or throws. This method has no catch-all wrapper.
	 */
	public ComboStatus updateInstructionsAndRebalanceAccountBalance(
			FundDistribution[] firstDistributions, MarketValueAdjustment adjustment,
			FundDistribution[] secondDistributions, InvestmentInstructions instructions,
			AvailabilityStatus status, String firstString) throws AccountException,
			RemoteException {
		// do-while(true): a continue jumps to the constant condition and starts the next pass.
		do {
			// The local path comes first here.
			if (Util.isLocal(this)) {
				// The long mangled name lists both FundDistribution arrays with the adjustment
				// between them, then the instructions, the status and one String.
				ServantObject so = _servant_preinvoke(
						"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",
						class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")
								: class$com$teldelor$pension$service$account$entity$PortfolioEntity);
				// No servant means a fresh pass, which asks Util.isLocal again.
				if (so == null)
					continue;
				// Copy, call and exception handling.
				try {
					// All six arguments are copied in one call, so if both array parameters are
					// the same array, their copies are one array too.
					Object[] copiedArguments = Util.copyObjects(new Object[] {
							firstDistributions, adjustment, secondDistributions, instructions, status, firstString }, _orb());
					// Casts follow the slot order of the copied array.
					FundDistribution[] localFirstDistributions = (FundDistribution[]) copiedArguments[0];
					MarketValueAdjustment marketValueAdjustment = (MarketValueAdjustment) copiedArguments[1];
					FundDistribution[] localSecondDistributions = (FundDistribution[]) copiedArguments[2];
					InvestmentInstructions investmentInstructions = (InvestmentInstructions) copiedArguments[3];
					AvailabilityStatus availabilityStatus = (AvailabilityStatus) copiedArguments[4];
					String localFirstString = (String) copiedArguments[5];
					// The servant's ComboStatus is copied before it is returned.
					return (ComboStatus) Util.copyObject(
							((PortfolioEntity) so.servant)
									.updateInstructionsAndRebalanceAccountBalance(
											localFirstDistributions,
											marketValueAdjustment,
											localSecondDistributions,
											investmentInstructions,
											availabilityStatus, localFirstString), _orb());
				} catch (Throwable thrown) {
					// Copies the exception.
					Throwable copiedThrown = (Throwable) Util.copyObject(
							thrown, _orb());
					// AccountException leaves as itself.
					if (copiedThrown instanceof AccountException)
						throw ((AccountException) copiedThrown);
					// Anything else is wrapped.
					throw Util.wrapException(copiedThrown);
				} finally {
					// Closes the local call.
					_servant_postinvoke(so);
				}
			}
			// Remote path, reached only when isLocal was false.
			InputStream in = null;
			// A single try covers the request, the reply and the user exception.
			try {
				// Same mangled name as the local attempt.
				OutputStream out = (OutputStream) _request(
						"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",
						true);
				// First array of amounts.
				out
						.write_value(
								cast_array(firstDistributions),
								array$Lcom$teldelor$pension$service$account$entity$FundDistribution == null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")
										: array$Lcom$teldelor$pension$service$account$entity$FundDistribution);
				// The adjustment goes between the two arrays.
				out
						.write_value(
								adjustment,
								class$com$teldelor$pension$service$account$entity$MarketValueAdjustment == null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")
										: class$com$teldelor$pension$service$account$entity$MarketValueAdjustment);
				// The second array reuses the same cached array class.
				out
						.write_value(
								cast_array(secondDistributions),
								array$Lcom$teldelor$pension$service$account$entity$FundDistribution == null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")
										: array$Lcom$teldelor$pension$service$account$entity$FundDistribution);
				// Then the investment instructions.
				out
						.write_value(
								instructions,
								class$com$teldelor$pension$service$account$entity$InvestmentInstructions == null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")
										: class$com$teldelor$pension$service$account$entity$InvestmentInstructions);
				// Then the status.
				out
						.write_value(
								status,
								class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")
										: class$com$teldelor$pension$service$account$entity$AvailabilityStatus);
				// The single String goes last.
				out
						.write_value(firstString, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				in = (InputStream) _invoke(out);
				// The result is read as a ComboStatus value.
				return (ComboStatus) in
						.read_value(class$com$teldelor$pension$service$account$entity$ComboStatus == null ? class$com$teldelor$pension$service$account$entity$ComboStatus = class$("com.teldelor.pension.service.account.entity.ComboStatus")
								: class$com$teldelor$pension$service$account$entity$ComboStatus);
			} catch (ApplicationException localApplicationException) {
				// Its own handler maps ORB failures while the exception is read.
				try {
					in = (InputStream) localApplicationException
							.getInputStream();
					// Reads the repository id.
					String exceptionId = in.read_string();
					// AccountException is rebuilt from the stream and thrown.
					if (exceptionId
							.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						// Unmarshalled with the cached AccountException class.
						AccountException accountException = (AccountException) in
								.read_value(class$com$teldelor$pension$service$account$AccountException == null ? class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")
										: class$com$teldelor$pension$service$account$AccountException);
						// Thrown as itself; declared by the method.
						throw accountException;
					}
					// Reached only for an unknown id.
					throw new UnexpectedException(exceptionId);
				} catch (SystemException ex) {
					// Maps an ORB failure during the read.
					throw Util.mapSystemException(ex);
				}
			} catch (RemarshalException ex) {
				// the request is sent again on the next pass of the loop
			} catch (SystemException ex) {
				// Maps ORB failures from the request.
				throw Util.mapSystemException(ex);
			} finally {
				// The reply stream is released on every exit from the remote path: return, throw
				// or remarshal. in is still null if _invoke did not return.
				_releaseReply(in);
			}
		} while (true);
	}

	/**
	 * Seven-argument overload with a second String at the end. Its mangled name has one more
	 * CORBA_WStringValue part; otherwise it follows the six-argument method step by step.
	 */
	public ComboStatus updateInstructionsAndRebalanceAccountBalance(
			FundDistribution[] firstDistributions, MarketValueAdjustment adjustment,
			FundDistribution[] secondDistributions, InvestmentInstructions instructions,
			AvailabilityStatus status, String firstString, String secondString)
			throws AccountException, RemoteException {
		// A continue goes to the constant condition and loops.
		do {
			// Local attempt first.
			if (Util.isLocal(this)) {
				// The seven-parameter mangled name.
				ServantObject so = _servant_preinvoke(
						"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue",
						class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")
								: class$com$teldelor$pension$service$account$entity$PortfolioEntity);
				// Retries without a servant.
				if (so == null)
					continue;
				// Copy, call and exception handling.
				try {
					// Seven arguments copied together.
					Object[] copiedArguments = Util.copyObjects(new Object[] {
							firstDistributions, adjustment, secondDistributions, instructions, status, firstString, secondString },
							_orb());
					// Casts taken in slot order.
					FundDistribution[] localFirstDistributions = (FundDistribution[]) copiedArguments[0];
					MarketValueAdjustment marketValueAdjustment = (MarketValueAdjustment) copiedArguments[1];
					FundDistribution[] localSecondDistributions = (FundDistribution[]) copiedArguments[2];
					InvestmentInstructions investmentInstructions = (InvestmentInstructions) copiedArguments[3];
					AvailabilityStatus availabilityStatus = (AvailabilityStatus) copiedArguments[4];
					String localFirstString = (String) copiedArguments[5];
					// The extra String sits in the last slot.
					String localSecondString = (String) copiedArguments[6];
					// The result is copied before it is returned.
					return (ComboStatus) Util.copyObject(
							((PortfolioEntity) so.servant)
									.updateInstructionsAndRebalanceAccountBalance(
											localFirstDistributions,
											marketValueAdjustment,
											localSecondDistributions,
											investmentInstructions,
											availabilityStatus, localFirstString,
											localSecondString), _orb());
				} catch (Throwable thrown) {
					// Copies the exception.
					Throwable copiedThrown = (Throwable) Util.copyObject(
							thrown, _orb());
					// AccountException passes through.
					if (copiedThrown instanceof AccountException)
						throw ((AccountException) copiedThrown);
					// The rest is wrapped.
					throw Util.wrapException(copiedThrown);
				} finally {
					// Closes the local call.
					_servant_postinvoke(so);
				}
			}
			// Remote path, reached only when not local.
			InputStream in = null;
			// Request, reply and user exception.
			try {
				// Must match the seven-parameter operation.
				OutputStream out = (OutputStream) _request(
						"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue",
						true);
				// First array.
				out
						.write_value(
								cast_array(firstDistributions),
								array$Lcom$teldelor$pension$service$account$entity$FundDistribution == null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")
										: array$Lcom$teldelor$pension$service$account$entity$FundDistribution);
				// Adjustment.
				out
						.write_value(
								adjustment,
								class$com$teldelor$pension$service$account$entity$MarketValueAdjustment == null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")
										: class$com$teldelor$pension$service$account$entity$MarketValueAdjustment);
				// Second array.
				out
						.write_value(
								cast_array(secondDistributions),
								array$Lcom$teldelor$pension$service$account$entity$FundDistribution == null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")
										: array$Lcom$teldelor$pension$service$account$entity$FundDistribution);
				// Instructions.
				out
						.write_value(
								instructions,
								class$com$teldelor$pension$service$account$entity$InvestmentInstructions == null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")
										: class$com$teldelor$pension$service$account$entity$InvestmentInstructions);
				// Status.
				out
						.write_value(
								status,
								class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")
										: class$com$teldelor$pension$service$account$entity$AvailabilityStatus);
				// First String.
				out
						.write_value(firstString, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				// The second String is last, matching the extra name suffix.
				out
						.write_value(secondString, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				in = (InputStream) _invoke(out);
				// Reads the ComboStatus value.
				return (ComboStatus) in
						.read_value(class$com$teldelor$pension$service$account$entity$ComboStatus == null ? class$com$teldelor$pension$service$account$entity$ComboStatus = class$("com.teldelor.pension.service.account.entity.ComboStatus")
								: class$com$teldelor$pension$service$account$entity$ComboStatus);
			} catch (ApplicationException localApplicationException) {
				// Guards the exception read against ORB failures.
				try {
					in = (InputStream) localApplicationException
							.getInputStream();
					// Reads the id.
					String exceptionId = in.read_string();
					// The declared AccountException is rebuilt.
					if (exceptionId
							.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						// Unmarshalled as a value.
						AccountException accountException = (AccountException) in
								.read_value(class$com$teldelor$pension$service$account$AccountException == null ? class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")
										: class$com$teldelor$pension$service$account$AccountException);
						// Thrown as itself.
						throw accountException;
					}
					// Unknown id.
					throw new UnexpectedException(exceptionId);
				} catch (SystemException ex) {
					// Maps an ORB failure during the read.
					throw Util.mapSystemException(ex);
				}
			} catch (RemarshalException ex) {
				// the request is sent again on the next pass of the loop
			} catch (SystemException ex) {
				// Maps ORB failures.
				throw Util.mapSystemException(ex);
			} finally {
				// Releases this attempt's stream, including after a remarshal.
				_releaseReply(in);
			}
		} while (true);
	}

    /**
     * Three-argument update of the investment instructions together with a rebalance distribution.
     * It uses fully qualified CORBA names but the same loop-based protocol, and has no catch-all
     * wrapper.
     */
    public UpdateStatus updateInvestmentInstructions(FundDistribution[] rebalanceDist, InvestmentInstructions instructions, AvailabilityStatus status) throws AccountException, java.rmi.RemoteException
    {
        // Retry loop.
        while(true) {
            // Remote branch.
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                // Stream holder.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // Call and user-exception handling.
                    try {
                        // The three-parameter mangled name separates this call from the overload
                        // that adds a profile id.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus", true);
                        // The distribution array goes first.
                        out.write_value(cast_array(rebalanceDist), (array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;"))));
                        // Then the instructions.
                        out.write_value(instructions, (class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions"))));
                        // Then the status.
                        out.write_value(status, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The UpdateStatus is read as a value.
                        return (UpdateStatus)in.read_value((class$com$teldelor$pension$service$account$entity$UpdateStatus != null ? class$com$teldelor$pension$service$account$entity$UpdateStatus : (class$com$teldelor$pension$service$account$entity$UpdateStatus = class$("com.teldelor.pension.service.account.entity.UpdateStatus"))));
                    } catch(org.omg.CORBA.portable.ApplicationException applicationException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                        // Reads the id.
                        String id = in.read_string();
                        // AccountException is rebuilt and thrown.
                        if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException)in.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                        // Reached only when the id did not match.
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshalException) {
                        // Next pass after a remarshal.
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException systemException) {
                    // Maps ORB failures.
                    throw javax.rmi.CORBA.Util.mapSystemException(systemException);
                } finally {
                    // Releases the stream.
                    _releaseReply(in);
                }
            } else {
                // Local attempt under the same name.
                org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
                // Retries without a servant.
                if(servantObject == null)
                    continue;
                // Copy, call and exception handling.
                try {
                    // The null initialisers are overwritten by the casts below before any use.
                    FundDistribution p0_copy[] = null;
                    InvestmentInstructions p1_copy = null;
                    AvailabilityStatus p2_copy = null;
                    // Three arguments copied together.
                    Object aobj[] = javax.rmi.CORBA.Util.copyObjects(new Object[] {
                        rebalanceDist, instructions, status
                    }, _orb());
                    // Taken back by slot.
                    p0_copy = (FundDistribution[])aobj[0];
                    p1_copy = (InvestmentInstructions)aobj[1];
                    p2_copy = (AvailabilityStatus)aobj[2];
                    UpdateStatus updateStatus = null;
                    // The servant's result is copied.
                    updateStatus = (UpdateStatus)javax.rmi.CORBA.Util.copyObject(((PortfolioEntity)servantObject.servant).updateInvestmentInstructions(p0_copy, p1_copy, p2_copy), _orb());
                    // Returns the copy.
                    return updateStatus;
                } catch(java.lang.Throwable throwable) {
                    // Copies the exception.
                    Throwable exception = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                    // AccountException passes through.
                    if(exception instanceof AccountException)
                        throw (AccountException)exception;
                    // The rest is wrapped.
                    throw javax.rmi.CORBA.Util.wrapException(exception);
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Four-argument overload that adds a profile id String, sent last under a name ending in
     * CORBA_WStringValue.
     */
    public UpdateStatus updateInvestmentInstructions(FundDistribution[] rebalanceDist, InvestmentInstructions instructions, AvailabilityStatus status, String profileId) throws AccountException, java.rmi.RemoteException
    {
        // Retry loop.
        while(true) {
            // Remote branch.
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                // Stream holder.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // Call and user-exception handling.
                    try {
                        // The longer name routes the request to this overload.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                        // Distribution array first.
                        out.write_value(cast_array(rebalanceDist), (array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;"))));
                        // Instructions second.
                        out.write_value(instructions, (class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions"))));
                        // Status third.
                        out.write_value(status, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        // The profile id goes last.
                        out.write_value(profileId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // Reads the UpdateStatus value.
                        return (UpdateStatus)in.read_value((class$com$teldelor$pension$service$account$entity$UpdateStatus != null ? class$com$teldelor$pension$service$account$entity$UpdateStatus : (class$com$teldelor$pension$service$account$entity$UpdateStatus = class$("com.teldelor.pension.service.account.entity.UpdateStatus"))));
                    } catch(org.omg.CORBA.portable.ApplicationException applicationException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                        // Reads the id.
                        String id = in.read_string();
                        // AccountException is rebuilt.
                        if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException)in.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                        // Unknown id.
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshalException) {
                        // Next pass after a remarshal.
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException systemException) {
                    // Maps ORB failures.
                    throw javax.rmi.CORBA.Util.mapSystemException(systemException);
                } finally {
                    // Releases the stream.
                    _releaseReply(in);
                }
            } else {
                // Local attempt.
                org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
                // Retries without a servant.
                if(servantObject == null)
                    continue;
                // Copy, call and exception handling.
                try {
                    // Placeholders assigned from the copied array below.
                    FundDistribution p0_copy[] = null;
                    InvestmentInstructions p1_copy = null;
                    AvailabilityStatus p2_copy = null;
                    String p3_copy = null;
                    // Four arguments copied together.
                    Object aobj[] = javax.rmi.CORBA.Util.copyObjects(new Object[] {
                        rebalanceDist, instructions, status, profileId
                    }, _orb());
                    // Taken back by slot.
                    p0_copy = (FundDistribution[])aobj[0];
                    p1_copy = (InvestmentInstructions)aobj[1];
                    p2_copy = (AvailabilityStatus)aobj[2];
                    p3_copy = (String)aobj[3];
                    UpdateStatus updateStatus = null;
                    // The servant's result is copied.
                    updateStatus = (UpdateStatus)javax.rmi.CORBA.Util.copyObject(((PortfolioEntity)servantObject.servant).updateInvestmentInstructions(p0_copy, p1_copy, p2_copy, p3_copy), _orb());
                    // Returns the copy.
                    return updateStatus;
                } catch(java.lang.Throwable throwable) {
                    // Copies the exception.
                    Throwable exception = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                    // AccountException passes through.
                    if(exception instanceof AccountException)
                        throw (AccountException)exception;
                    // The rest is wrapped.
                    throw javax.rmi.CORBA.Util.wrapException(exception);
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Throws any Throwable without the compiler asking for it to be declared. At the throw sites T
     * is inferred as RuntimeException, so the unchecked cast to T is not checked at run time and
     * the original checked exception is thrown as itself. The RuntimeException return type is
     * never produced; it only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
