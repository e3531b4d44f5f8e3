/*
 * Acts as the client-side proxy for a PortfolioEntity bean over RMI-IIOP, turning each interface
 * call into either a CORBA request or a direct call on a servant in the same process. Each
 * business method loops: Util.isLocal picks the path; the remote path marshals arguments in
 * declaration order, invokes, and unmarshals the reply or the exception it carries; the local path
 * borrows the servant through _servant_preinvoke, calls it with copied arguments and returns a
 * copied result. A RemarshalException or a null servant sends control round the loop again. Shared
 * state is only the static repository ids and the Class fields that class$ fills on first use.
 */
package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import java.io.Serializable;
import java.util.Date;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import java.math.BigDecimal;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb through the stub's delegate. The class keeps no
 * per-instance fields of its own, so the target of every call comes from that delegate rather than
 * from anything stored here.
 */
public class _PortfolioEntity_Stub extends Stub
    implements PortfolioEntity
{

    // Repository ids of the remote interface and its superinterface

    private static final java.lang.String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.entity.PortfolioEntity:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // Class objects, resolved lazily on first use and cached
    static java.lang.Class class$javax$ejb$EJBHome;
    /**
     * Expected type passed to _servant_preinvoke for the operations EJBObject itself declares
     * (getEJBHome, getHandle, getPrimaryKey, isIdentical and remove), so the local servant is
     * checked against the interface that owns the operation before it is cast to EJBObject.
     */
    static java.lang.Class class$javax$ejb$EJBObject;
    /**
     * Read only by remove, to turn an exception reply carrying the RemoveException repository id
     * back into that checked exception.
     */
    static java.lang.Class class$javax$ejb$RemoveException;
    /**
     * Expected type handed to read_abstract_interface in getHandle; it is resolved on the first
     * remote call of that method.
     */
    static java.lang.Class class$javax$ejb$Handle;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$InvestmentInstructions;
    /**
     * Used by every method that declares AccountException to unmarshal the exception value from an
     * exception reply once its repository id has matched.
     */
    static java.lang.Class class$com$teldelor$pension$service$account$AccountException;
    /**
     * Expected type for _servant_preinvoke in every method the PortfolioEntity interface adds
     * beyond EJBObject; the later cast of _so.servant in those methods is to this same type.
     */
    static java.lang.Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
    static java.lang.Class class$java$lang$String;
    /**
     * Holds the Class for FundDistribution[]; the name given to class$ is the JVM array
     * descriptor, which Class.forName accepts, and the same field serves both array arguments of
     * updateInstructionsAndRebalanceAccountBalance.
     */
    static java.lang.Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$MarketValueAdjustment;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$RebalanceStatus;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$UpdateStatus;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$ComboStatus;
    /**
     * Class of InvestmentHolding[], the value type that getInvestmentHoldings reads from its
     * reply.
     */
    static java.lang.Class array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding;
    static java.lang.Class class$java$math$BigDecimal;
    static java.lang.Class class$java$util$Date;
    /**
     * Class of String[], shared by getFundIdsOfCurrentInvestmentInstructions and
     * getFundIdsOfInvestmentHoldings when they read their replies.
     */
    static java.lang.Class array$Ljava$lang$String;
    /**
     * Passed to read_Object in getContractEntity, where the contract comes back as an object
     * reference rather than as a value.
     */
    static java.lang.Class class$com$teldelor$pension$service$account$entity$ContractEntity;
    static java.lang.Class class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$FundToFundDistribution;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus;
    /**
     * Class of FundToFundDistribution[], written by updateFundToFundTransfers; the non-array
     * FundToFundDistribution field above serves the first overload of
     * calculateMarketValueAdjustment instead.
     */
    static java.lang.Class array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus;

    /**
     * Reports the repository ids this stub answers to, the most derived interface first and
     * EJBObject second; the ORB consults this list when asked whether the object supports a given
     * type.
     */
    public java.lang.String[] _ids ()
    {
        // Returns a clone so a caller that edits the array cannot change the ids that every
        // instance shares through the static field; the catch hands any throwable to rethrow$ as
        // it is.
        try {return _type_ids.clone ();} catch (java.lang.Throwable thrown) {throw rethrow$(thrown);}
    } // _ids



    /**
     * Overload taking a single FundToFundDistribution and returning a FundToFundValidateStatus. It
     * either returns the server's answer, rethrows AccountException with its type kept, or throws
     * what Util.mapSystemException or Util.wrapException produce for transport and servant
     * failures.
     */
    public FundToFundValidateStatus calculateMarketValueAdjustment(FundToFundDistribution distribution, AvailabilityStatus status, java.lang.String value) throws AccountException, RemoteException
    {
        // The outer try exists only so that every throwable can be passed to rethrow$ at the end
        // without changing its type.
        try {
            // Each pass asks again whether the target is local, so a retry after a remarshal or a
            // refused servant may switch paths; the loop is left only by a return or a throw.
            while (true) {
                // Util.isLocal asks the stub's delegate whether the servant lives in this ORB;
                // false sends the call over the wire.
                if (!Util.isLocal(this)) {
                    // The suffix encodes the parameter types because
                    // calculateMarketValueAdjustment is overloaded; the server dispatches on this
                    // exact string, so the name must change together with the parameter list and
                    // the server's signature.
                    final String _opName = "calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue";
                    InputStream _is = null;
                    try {
                        try {
                            // Passing true asks for a reply, which a non-void result needs; the
                            // cast to the CORBA_2_3 stream gives access to write_value with a
                            // Class argument.
                            OutputStream _os = (OutputStream)_request(_opName, true);
                            // Arguments go on the stream in declaration order and the server reads
                            // them back in that order; the Class tells write_value the declared
                            // type so the matching type information is written.
                            _os.write_value(distribution, (class$com$teldelor$pension$service$account$entity$FundToFundDistribution != null ? class$com$teldelor$pension$service$account$entity$FundToFundDistribution : (class$com$teldelor$pension$service$account$entity$FundToFundDistribution = class$("com.teldelor.pension.service.account.entity.FundToFundDistribution"))));
                            _os.write_value(status, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                            _os.write_value(value, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            // _invoke sends the request and waits for the reply; a declared
                            // exception from the server arrives as ApplicationException and a
                            // request to send again as RemarshalException, both handled below.
                            _is = (InputStream)_invoke(_os);
                            // read_value builds a new FundToFundValidateStatus from the reply, so
                            // the caller's arguments are not touched by the answer.
                            return (FundToFundValidateStatus)_is.read_value((class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus != null ? class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus : (class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus = class$("com.teldelor.pension.service.account.entity.FundToFundValidateStatus"))));
                        }
                        catch(ApplicationException _ex) {
                            // An exception reply starts with the repository id string, followed by
                            // the marshalled exception; reading the id first decides which class
                            // may read the rest.
                            _is = (InputStream)_ex.getInputStream();
                            String _id = _is.read_string();
                            // Only the repository id used for AccountException maps back to that
                            // class; any other id, such as one for an exception this method does
                            // not declare, becomes an UnexpectedException whose message is that
                            // id.
                            if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                                throw (AccountException)_is.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                            else
                                throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _ex) {
                            // the request has to be sent again
                            continue;
                        }
                    }
                    catch(SystemException _ex) {
                        // Maps a CORBA system exception to its java.rmi counterpart, for example
                        // OBJECT_NOT_EXIST to NoSuchObjectException, and others to a
                        // RemoteException.
                        throw Util.mapSystemException(_ex);
                    }
                    finally {
                        // Runs on every exit, including the continue after a remarshal, so the
                        // reply stream goes back to the ORB before any retry; _is is still null
                        // when the failure came before a reply arrived.
                        _releaseReply(_is);
                    }
                }
                // Reached only for a local target, since the remote branch above always returns,
                // throws or continues; preinvoke asks the delegate for the servant and checks it
                // against PortfolioEntity.
                ServantObject _so = _servant_preinvoke("calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
                // A null ServantObject means the servant cannot be called directly right now, so
                // the loop starts over and repeats the isLocal test instead of failing.
                if (_so == null)
                    continue;
                try {
                    // copyObjects copies all arguments in one call so that sharing between them
                    // survives: an object reachable from both distribution and status ends up as
                    // one shared copy, as it would after unmarshalling.
                    Object[] _args = Util.copyObjects(new java.lang.Object[] {distribution,status,value}, _orb());
                    FundToFundDistribution _arg0 = (FundToFundDistribution)_args[0];
                    AvailabilityStatus _arg1 = (AvailabilityStatus)_args[1];
                    java.lang.String _arg2 = (java.lang.String)_args[2];
                    // The result is copied too, so the caller and the servant do not hold the same
                    // mutable FundToFundValidateStatus, matching what a remote call gives.
                    return (FundToFundValidateStatus) Util.copyObject(((PortfolioEntity)_so.servant).calculateMarketValueAdjustment(_arg0,_arg1,_arg2), _orb());
                } catch (Throwable t1) {
                    // The thrown object is copied before its type is tested, so the exception
                    // handed to the caller is detached from the servant just like a result.
                    Throwable t = (Throwable) Util.copyObject(t1, _orb());
                    // AccountException is declared by this method and is rethrown as it is;
                    // anything else goes through Util.wrapException, which gives the client-side
                    // form of a servant failure.
                    if (t instanceof AccountException)
                        throw (AccountException)t;
                    else
                        throw Util.wrapException(t);
                } finally {
                    // Pairs with every successful _servant_preinvoke, even when the servant
                    // throws; it is not reached after a null preinvoke, because that case
                    // continues before the try.
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable thrown) {
            // Every throwable, checked or not, goes to rethrow$, which throws it unchanged, so the
            // declared AccountException and RemoteException keep their exact types.
            throw rethrow$(thrown);
        }
    } // calculateMarketValueAdjustment


    /**
     * Overload taking a FundDistribution array and returning a MarketValueAdjustment; its flow
     * matches the single-distribution overload above and differs only in the operation name and in
     * the value types written and read.
     */
    public MarketValueAdjustment calculateMarketValueAdjustment(FundDistribution[] distributions, AvailabilityStatus status, java.lang.String value) throws AccountException, RemoteException
    {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    // The seq1_FundDistribution part marks a one-dimensional array argument, and
                    // the trailing wide string part stands for the String parameter value.
                    final String _opName = "calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue";
                    InputStream _is = null;
                    try {
                        try {
                            // Response expected, as the adjustment comes back in the reply body.
                            OutputStream _os = (OutputStream)_request(_opName, true);
                            // The array passes through cast_array so the write_value overload for
                            // serializable values is chosen; a null array is written as a null
                            // value rather than failing here.
                            _os.write_value(cast_array(distributions), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                            _os.write_value(status, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                            _os.write_value(value, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            // The reply stream is kept in _is so the finally block can release it
                            // whether reading succeeds or fails.
                            _is = (InputStream)_invoke(_os);
                            // A new MarketValueAdjustment is built from the reply; the
                            // distributions array the caller passed is not altered on this path.
                            return (MarketValueAdjustment)_is.read_value((class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment"))));
                        }
                        catch(ApplicationException _ex) {
                            // The exception body is read from the stream the ApplicationException
                            // carries, not from a normal reply.
                            _is = (InputStream)_ex.getInputStream();
                            String _id = _is.read_string();
                            // Same repository id test as the other overload; a matching
                            // AccountException arrives fully unmarshalled with whatever state the
                            // server put into it.
                            if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                                throw (AccountException)_is.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                            else
                                throw new UnexpectedException(_id);
                        }
                        catch(RemarshalException _ex) {
                            // the request has to be sent again
                            continue;
                        }
                    }
                    catch(SystemException _ex) {
                        // Any CORBA system exception raised while writing, sending or reading ends
                        // here, including one thrown while reading an exception reply.
                        throw Util.mapSystemException(_ex);
                    }
                    finally {
                        // Releases the reply after a return, a throw or a remarshal alike.
                        _releaseReply(_is);
                    }
                }
                // Uses the same overload-specific operation name as the remote request.
                ServantObject _so = _servant_preinvoke("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
                // A null servant repeats the pass, as in the overload above.
                if (_so == null)
                    continue;
                try {
                    // Copying the array is meant to copy its entries as well, so changes the
                    // servant makes to the array or its FundDistribution entries do not reach the
                    // caller's array.
                    Object[] _args = Util.copyObjects(new java.lang.Object[] {distributions,status,value}, _orb());
                    FundDistribution[] _arg0 = (FundDistribution[])_args[0];
                    AvailabilityStatus _arg1 = (AvailabilityStatus)_args[1];
                    java.lang.String _arg2 = (java.lang.String)_args[2];
                    // The servant sees only the copied arguments, and the caller receives only a
                    // copy of its answer.
                    return (MarketValueAdjustment) Util.copyObject(((PortfolioEntity)_so.servant).calculateMarketValueAdjustment(_arg0,_arg1,_arg2), _orb());
                } catch (Throwable t1) {
                    // The exception is copied before the type test so the caller never handles the
                    // servant's own instance.
                    Throwable t = (Throwable) Util.copyObject(t1, _orb());
                    if (t instanceof AccountException)
                        throw (AccountException)t;
                    else
                        throw Util.wrapException(t);
                } finally {
                    // Returns the servant to the delegate after the call, on success and failure
                    // alike.
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable thrown) {
            // Passes every throwable through unchanged to the caller.
            throw rethrow$(thrown);
        }
    } // calculateMarketValueAdjustment

  /**
   * Four-argument overload adding a profile id; unlike the two above it has no outer catch, so its
   * declared exceptions leave directly, and a remarshal is handled by an empty catch that lets the
   * loop run again.
   */
  @Override
public  MarketValueAdjustment calculateMarketValueAdjustment(com.teldelor.pension.service.account.entity.FundDistribution[] rebalanceDist, com.teldelor.pension.service.account.entity.AvailabilityStatus status, java.lang.String mediaCode, java.lang.String profileId) throws AccountException, java.rmi.RemoteException
  {
    while(true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            // The trailing pair of wide string parts tells this overload apart from the
            // three-parameter one by its second String.
            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", true);
                // Stream order is array, status, media code, profile id; mediaCode and profileId
                // share a type, so swapping them still compiles and marshals but hands the server
                // the values in the wrong places.
                _os.write_value(cast_array(rebalanceDist),(array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;"))));

                _os.write_value(status,(class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));


                _os.write_value(mediaCode,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                _os.write_value(profileId,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            // The CORBA_2_3 cast is needed for read_value with a Class; keeping the stream in _is
            // lets the finally block release it.
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
            return (MarketValueAdjustment)_is.read_value((class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment"))));
          } catch(ApplicationException _axcp) {
            // The exception reply is read the same way as in the other overloads: repository id
            // first, then the AccountException value.
            _is = (org.omg.CORBA_2_3.portable.InputStream)_axcp.getInputStream();
            String _id = _is.read_string();
            // Only the AccountException id is mapped to a class; any other id is reported through
            // UnexpectedException.
            if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
              throw(com.teldelor.pension.service.account.AccountException)_is.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
            else throw new UnexpectedException(_id);
          } catch(RemarshalException _rax) {
          }
        } catch(SystemException _sysex) {
          // CORBA system exceptions from any step of the remote call are mapped to java.rmi types
          // here.
          throw Util.mapSystemException(_sysex);
        } finally {
          // After the empty RemarshalException catch, this finally still releases the reply, and
          // control then runs off the end of the if and starts the next pass.
          _releaseReply(_is);
        }
      } else {
        // The local path sits in an explicit else here, so it runs only on passes where isLocal
        // was true.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue",(class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
        // A null servant restarts the loop at the isLocal test.
        if(_so == null) continue;
        try {
          // The copies are assigned back to the parameters, which are only local variables; the
          // caller's own references keep pointing at the original objects.
          Object[] _args = Util.copyObjects(new Object[] { rebalanceDist,status,mediaCode,profileId }, this._orb());
          rebalanceDist = (com.teldelor.pension.service.account.entity.FundDistribution[]) _args[0];
          status = (com.teldelor.pension.service.account.entity.AvailabilityStatus) _args[1];
          mediaCode = (java.lang.String) _args[2];
          profileId = (java.lang.String) _args[3];
          // The servant receives only the copied arguments.
          MarketValueAdjustment _ret = ((PortfolioEntity) _so.servant).calculateMarketValueAdjustment(rebalanceDist,status,mediaCode,profileId);
          // The answer is copied before it leaves, keeping the servant's MarketValueAdjustment
          // separate from the caller's.
          return((MarketValueAdjustment) Util.copyObject(_ret,this._orb()));
        } catch(Throwable _thr) {
          Throwable _ex1 = _thr;
          // Reassigning _ex1 to its copy means the instanceof test and the throw both work on the
          // detached exception.
          _ex1 = (Throwable) Util.copyObject(_ex1, this._orb());
          if (_ex1 instanceof AccountException) {
            throw (AccountException) _ex1;
          }
          // Any non-AccountException failure leaves as the client-side exception
          // Util.wrapException builds.
          throw Util.wrapException(_ex1);
        } finally {
          // Always runs after a successful preinvoke, including when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Arrays implement Serializable, so this cast succeeds for every array and for null; its only
   * job is to make array arguments pick write_value(Serializable, Class).
   */
  private Serializable cast_array(Object obj)
  {
    return (Serializable) obj;
  }

  // Resolves a class by name for the cached class fields below.
  static Class class$(String s)
  {
    try
      {
        // Class.forName loads through this class's own loader, so concurrent first calls obtain
        // the same Class and the unsynchronized cache fields tolerate the race.
        return Class.forName(s);

      }
    catch(ClassNotFoundException cnfe)
      {
            // A missing class is turned into NoClassDefFoundError, which is unchecked, so callers
            // need not declare anything; the original message is kept.
            throw new NoClassDefFoundError(cnfe.getMessage());

      }
  }

  /**
   * Void operation: the remote path needs no result but still asks for a reply so that server
   * failures and AccountException come back to the caller.
   */
  @Override
public  void clearInvestmentInstructionsCache(com.teldelor.pension.service.account.entity.AvailabilityStatus status) throws AccountException, java.rmi.RemoteException
  {
    while(true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            // clearInvestmentInstructionsCache is not overloaded, so its operation name is the
            // bare method name without a type suffix.
            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("clearInvestmentInstructionsCache", true);
                _os.write_value(status,(class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
            // The stream from _invoke is not kept, as a void operation has no reply body to read;
            // on success _is stays null when it reaches _releaseReply.
            _invoke(_os);
              return ;
          } catch(ApplicationException _axcp) {
            // Only an exception reply has a body here, read from the stream the
            // ApplicationException carries.
            _is = (org.omg.CORBA_2_3.portable.InputStream)_axcp.getInputStream();
            String _id = _is.read_string();
            if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
              throw(com.teldelor.pension.service.account.AccountException)_is.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
            else throw new UnexpectedException(_id);
          } catch(RemarshalException _rax) {
          }
        } catch(SystemException _sysex) {
          // Maps transport and ORB failures to java.rmi exceptions.
          throw Util.mapSystemException(_sysex);
        } finally {
          // Releases whatever reply stream was read, after a return, throw or remarshal.
          _releaseReply(_is);
        }
      } else {
        // Reached only on local passes; the status will be copied before the servant sees it.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clearInvestmentInstructionsCache",(class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
        if(_so == null) continue;
        try {
          // With a single argument, copyObject is enough; there is no second argument whose
          // sharing must be preserved.
          com.teldelor.pension.service.account.entity.AvailabilityStatus arg0Copy = (com.teldelor.pension.service.account.entity.AvailabilityStatus) Util.copyObject(status, this._orb());
          ((PortfolioEntity) _so.servant).clearInvestmentInstructionsCache(arg0Copy);
            // Returns without any result to copy.
            return ;
        } catch(Throwable _thr) {
          Throwable _ex1 = _thr;
          // The copied exception is the one tested and thrown.
          _ex1 = (Throwable) Util.copyObject(_ex1, this._orb());
          if (_ex1 instanceof AccountException) {
            throw (AccountException) _ex1;
          }
          // Failures other than AccountException are wrapped for the caller.
          throw Util.wrapException(_ex1);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Read-only property of the interface; the _get_ prefix in the operation name follows the
   * RMI-IIOP rule for getter methods.
   */
  @Override
public  Date getBalanceOfDate() throws java.rmi.RemoteException
  {
    while(true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            // No arguments, so the request stream goes straight to _invoke without any write.
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_balanceOfDate", true));
            // The Date is rebuilt from the reply as a new object.
            return (java.util.Date)_is.read_value((class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
          } catch(ApplicationException _axcp) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_axcp.getInputStream();
            String _id = _is.read_string();
            // getBalanceOfDate declares no application exception, so every exception reply,
            // whatever its id, becomes an UnexpectedException.
            throw new UnexpectedException(_id);
          } catch(RemarshalException _rax) {
          }
        } catch(SystemException _sysex) {
          throw Util.mapSystemException(_sysex);
        } finally {
          _releaseReply(_is);
        }
      } else {
        // Same _get_ operation name as the remote path.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_balanceOfDate",(class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
        // A null servant repeats the pass.
        if(_so == null) continue;
        try {
          // The servant's own Date is read here and copied on the next line.
          Date _ret = ((PortfolioEntity) _so.servant).getBalanceOfDate();
          // Date is mutable, so the copy stops the caller from changing the servant's date through
          // setters on the returned object.
          return((java.util.Date) Util.copyObject(_ret,this._orb()));
        } catch(Throwable _thr) {
          Throwable _ex1 = _thr;
          _ex1 = (Throwable) Util.copyObject(_ex1, this._orb());
          // With no declared application exception, every servant failure is wrapped.
          throw Util.wrapException(_ex1);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

    /**
     * Returns the related contract as a remote reference; this method tests the local case first,
     * and when the servant is null it falls out of the if without continue, which also repeats the
     * loop.
     */
    public ContractEntity getContractEntity() throws RemoteException {
        try {
            // Retries after a remarshal or when no local servant is available
            while (true) {
                if (Util.isLocal(this)) {
                    // The ternary is written the other way round from the methods above, but the
                    // cache works the same: resolve once, then reuse.
                    ServantObject servant = _servant_preinvoke("_get_contractEntity",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
                    if (servant != null) {
                        try {
                            // For a remote type such as ContractEntity, Util.copyObject may
                            // connect a reference rather than copy state.
                            return (ContractEntity) Util.copyObject(((PortfolioEntity) servant.servant).getContractEntity(), _orb());
                        } catch (Throwable ex) {
                            // Every failure is copied and wrapped, as this getter declares no
                            // application exception.
                            throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                        } finally {
                            _servant_postinvoke(servant);
                        }
                    }
                } else {
                    // The base org.omg.CORBA.portable stream type suffices because read_Object
                    // with a Class is declared there.
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            in = _invoke(_request("_get_contractEntity", true));
                            // read_Object reads an object reference and uses the Class to produce
                            // a stub that can be cast to ContractEntity, instead of building a
                            // local value.
                            return (ContractEntity) in.read_Object(class$com$teldelor$pension$service$account$entity$ContractEntity == null ? (class$com$teldelor$pension$service$account$entity$ContractEntity = class$("com.teldelor.pension.service.account.entity.ContractEntity")) : class$com$teldelor$pension$service$account$entity$ContractEntity);
                        } catch (ApplicationException ex2) {
                            in = ex2.getInputStream();
                            // With no application exception declared, only the id is read and
                            // reported through UnexpectedException; the exception body is left
                            // unread.
                            throw new UnexpectedException(in.read_string());
                        }
                    } catch (RemarshalException e) {
                        // Starts a new pass, which tests isLocal again before resending.
                        continue;
                    } catch (SystemException ex3) {
                        // System exceptions from sending or reading become java.rmi exceptions.
                        throw Util.mapSystemException(ex3);
                    } finally {
                        // Runs after both the normal read and the exception read, so a retry does
                        // not reuse the previous reply.
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes any throwable on unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Single-argument form returning the current investment instructions for a status; the local
     * path is tested first, and a null servant falls through to another pass.
     */
    public InvestmentInstructions getCurrentInvestmentInstructions(AvailabilityStatus status) throws AccountException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    // The operation name carries the AvailabilityStatus suffix because the method
                    // is overloaded.
                    ServantObject servant = _servant_preinvoke("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
                    if (servant != null) {
                        try {
                            // The status is copied so the servant may alter it without the
                            // caller's object changing.
                            AvailabilityStatus a_status = (AvailabilityStatus) Util.copyObject(status, _orb());
                            // The returned InvestmentInstructions is copied back so later edits by
                            // either side stay apart.
                            return (InvestmentInstructions) Util.copyObject(((PortfolioEntity) servant.servant).getCurrentInvestmentInstructions(a_status), _orb());
                        } catch (Throwable ex) {
                            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                            // AccountException keeps its declared type; the test is on the copy.
                            if (exCopy instanceof AccountException) {
                                throw ((AccountException) exCopy);
                            }
                            // Anything else is wrapped for the caller.
                            throw Util.wrapException(exCopy);
                        } finally {
                            // Returns the servant to the delegate on every exit from the try.
                            _servant_postinvoke(servant);
                        }
                    }
                } else {
                    InputStream in = null;
                    try {
                        try {
                            // The AvailabilityStatus suffix tells this form apart from the one
                            // that also takes a String source.
                            OutputStream out = (OutputStream) _request("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus", true);
                            // The status is the only argument written.
                            out.write_value(status, class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null ? (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")) : class$com$teldelor$pension$service$account$entity$AvailabilityStatus);
                            in = (InputStream) _invoke(out);
                            // A new InvestmentInstructions is read from the reply.
                            return (InvestmentInstructions) in.read_value(class$com$teldelor$pension$service$account$entity$InvestmentInstructions == null ? (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")) : class$com$teldelor$pension$service$account$entity$InvestmentInstructions);
                        } catch (ApplicationException ex2) {
                            in = (InputStream) ex2.getInputStream();
                            String id = in.read_string();
                            // Matching id: unmarshal and throw the AccountException.
                            if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw ((AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException));
                            }
                            // Other ids cannot be mapped and are reported by id.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        // Remarshal: another pass, which also re-runs the isLocal test.
                        continue;
                    } catch (SystemException ex3) {
                        throw Util.mapSystemException(ex3);
                    } finally {
                        // Releases the reply stream before the method leaves or retries.
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Throws the throwable unchanged, keeping its type.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Two-argument form that also sends a source string; apart from the extra wide string in the
     * operation name and on the stream it matches the single-argument form.
     */
    public InvestmentInstructions getCurrentInvestmentInstructions(AvailabilityStatus status, String source) throws AccountException, RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject servant = _servant_preinvoke("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
                    if (servant != null) {
                        try {
                            // Both arguments go through one copyObjects call, which keeps any
                            // sharing between them intact.
                            Object[] _arguments = Util.copyObjects(new Object[]{status, source}, _orb());
                            AvailabilityStatus a_status = (AvailabilityStatus) _arguments[0];
                            String a_source = (String) _arguments[1];
                            // The servant gets only the copies, and its answer is copied back.
                            return (InvestmentInstructions) Util.copyObject(((PortfolioEntity) servant.servant).getCurrentInvestmentInstructions(a_status, a_source), _orb());
                        } catch (Throwable ex) {
                            // The exception is copied before being typed.
                            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                            if (exCopy instanceof AccountException) {
                                throw ((AccountException) exCopy);
                            }
                            throw Util.wrapException(exCopy);
                        } finally {
                            _servant_postinvoke(servant);
                        }
                    }
                } else {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) _request("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                            out.write_value(status, class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null ? (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")) : class$com$teldelor$pension$service$account$entity$AvailabilityStatus);
                            // source is written after status, matching the parameter order the
                            // server reads.
                            out.write_value(source, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                            in = (InputStream) _invoke(out);
                            // The reply body holds just the InvestmentInstructions value.
                            return (InvestmentInstructions) in.read_value(class$com$teldelor$pension$service$account$entity$InvestmentInstructions == null ? (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")) : class$com$teldelor$pension$service$account$entity$InvestmentInstructions);
                        } catch (ApplicationException ex2) {
                            in = (InputStream) ex2.getInputStream();
                            String id = in.read_string();
                            // Same AccountException mapping as the single-argument form.
                            if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw ((AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException));
                            }
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    } catch (SystemException ex3) {
                        throw Util.mapSystemException(ex3);
                    } finally {
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * EJBObject operation returning the bean's home; because EJBObject declares it, preinvoke
     * checks against EJBObject and the servant is cast to that interface.
     */
    public EJBHome getEJBHome() throws RemoteException {
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject servant = _servant_preinvoke("_get_EJBHome",
                            class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                    if (servant != null) {
                        try {
                            // The home is a remote type, so Util.copyObject may hand back a
                            // connected reference rather than a state copy.
                            return (EJBHome) Util.copyObject(((EJBObject) servant.servant).getEJBHome(), _orb());
                        } catch (Throwable ex) {
                            // No application exception is declared, so every failure is wrapped.
                            throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                        } finally {
                            _servant_postinvoke(servant);
                        }
                    }
                } else {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            in = _invoke(_request("_get_EJBHome", true));
                            // read_Object yields a stub for the home, which the cast turns into an
                            // EJBHome.
                            return (EJBHome) in.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
                        } catch (ApplicationException ex2) {
                            in = ex2.getInputStream();
                            // Every exception reply becomes UnexpectedException with the
                            // repository id as its message.
                            throw new UnexpectedException(in.read_string());
                        }
                    } catch (RemarshalException e) {
                        continue;
                    } catch (SystemException ex3) {
                        throw Util.mapSystemException(ex3);
                    } finally {
                        _releaseReply(in);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes the throwable on without changing its type.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Property getter for the employee balance; there is no outer catch, and the remarshal and
     * system catches sit on the same try as the request, so the finally releases the reply on
     * every exit.
     */
    public java.math.BigDecimal getEmployeeBalance() throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
                    // With nothing to write, the base OutputStream returned by _request is enough
                    // and goes straight to _invoke.
                    org.omg.CORBA.portable.OutputStream _os = this._request("_get_employeeBalance",true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                    // BigDecimal travels as a value, so the caller gets a new object holding the
                    // server's amount.
                    return (java.math.BigDecimal) _is.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();
                    // No application exception is declared, so any exception reply is reported by
                    // id.
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // The continue passes through the finally before the next pass.
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                } finally {
                    this._releaseReply(_is);
            }
} else {
                // Local path: the servant is checked against PortfolioEntity.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_employeeBalance",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (_so == null) {
                    // A null servant repeats the pass.
                    continue;
    }
    try {
                    // The servant's BigDecimal is copied before return, as every local result here
                    // is.
                    return (java.math.BigDecimal) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant).getEmployeeBalance(), _orb());
    } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // Every servant failure is wrapped, as nothing is declared beyond
                    // RemoteException.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
} finally {
                    _servant_postinvoke(_so);
    }
}
        }
    } // getEmployeeBalance

    /**
     * Same flow as getEmployeeBalance; only the operation name _get_employerBalance tells the
     * server which balance to return, so the two names must not be swapped.
     */
    public java.math.BigDecimal getEmployerBalance() throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
                    org.omg.CORBA.portable.OutputStream _os = this._request("_get_employerBalance",true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                    // Read as a new BigDecimal value.
                    return (java.math.BigDecimal) _is.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                } finally {
                    this._releaseReply(_is);
            }
} else {
                // The local operation name must match the remote one for this getter.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_employerBalance",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (_so == null) {
                    continue;
    }
    try {
                    // Copied result for the local caller.
                    return (java.math.BigDecimal) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant).getEmployerBalance(), _orb());
    } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
} finally {
                    _servant_postinvoke(_so);
    }
}
        }
    } // getEmployerBalance

    /**
     * Returns fund ids for the current instructions under a status; the name is not overloaded, so
     * it has no type suffix, and with an argument it is a plain operation rather than a _get_
     * property.
     */
    public java.lang.String[] getFundIdsOfCurrentInvestmentInstructions(AvailabilityStatus availabilityStatus) throws AccountException, java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
                    // The CORBA_2_3 cast is needed because the status is written with write_value
                    // and a Class.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getFundIdsOfCurrentInvestmentInstructions",true);
                    // The status is the only argument on the stream.
                    _os.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                    // The String[] comes back as one boxed value array; a null or zero-length
                    // array sent by the server reaches the caller as such.
                    return (java.lang.String[]) _is.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();
                    // Only the AccountException id maps to a class; other ids become
                    // UnexpectedException.
                    if (_exception_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (com.teldelor.pension.service.account.AccountException) _is.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                        throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Remarshal restarts the pass after the finally runs.
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                } finally {
                    this._releaseReply(_is);
            }
} else {
                // Same plain operation name on the local path.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFundIdsOfCurrentInvestmentInstructions",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (_so == null) {
                    continue;
    }
    try {
                    // The status is copied before the servant sees it.
                    AvailabilityStatus availabilityStatusCopy = (AvailabilityStatus) javax.rmi.CORBA.Util.copyObject(availabilityStatus, _orb());
                    // The array result is copied so the caller's edits do not reach the servant's
                    // array.
                    return (java.lang.String[]) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant).getFundIdsOfCurrentInvestmentInstructions(availabilityStatusCopy), _orb());
    } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // AccountException keeps its type; everything else is wrapped on the next
                    // line.
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) { throw (com.teldelor.pension.service.account.AccountException) exCopy; }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
} finally {
                    _servant_postinvoke(_so);
    }
}
        }
    } // getFundIdsOfCurrentInvestmentInstructions

    /**
     * Property getter for the fund ids of the current holdings; it declares no application
     * exception, so exception replies become UnexpectedException.
     */
    public java.lang.String[] getFundIdsOfInvestmentHoldings() throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
                    // No arguments, so nothing is written before invoking.
                    org.omg.CORBA.portable.OutputStream _os = this._request("_get_fundIdsOfInvestmentHoldings",true);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_os);
                    // The whole String[] is read as one value.
                    return (java.lang.String[]) _is.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_exception);
                } finally {
                    this._releaseReply(_is);
            }
} else {
                // The _get_ operation name is shared by the local and remote paths.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_fundIdsOfInvestmentHoldings",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (_so == null) {
                    continue;
    }
    try {
                    // The servant's array is copied before return.
                    return (java.lang.String[]) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant).getFundIdsOfInvestmentHoldings(), _orb());
    } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
} finally {
                    _servant_postinvoke(_so);
    }
}
        }
    } // getFundIdsOfInvestmentHoldings

    /**
     * Returns the bean's handle, an EJBObject operation, so preinvoke checks against EJBObject and
     * the servant is cast to it.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
            // Retries after a remarshal request or when no local servant is available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        // The request, with no arguments, is built and sent in one expression; the
                        // reply stream is kept for reading and release.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this
                                ._request("_get_handle", true));
                        // read_abstract_interface accepts either an object reference or a value,
                        // as the RMI-IIOP mapping allows for an abstract interface such as Handle.
                        return (javax.ejb.Handle) _is.read_abstract_interface(class$javax$ejb$Handle != null
                                ? class$javax$ejb$Handle
                                : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        // Any exception reply is reported by its repository id.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    // Checked against EJBObject, the interface that declares getHandle.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                                    : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (_so == null)
                        continue;
                    try {
                        javax.ejb.Handle _arg_result = ((javax.ejb.EJBObject) _so.servant)
                                .getHandle();

                        // The handle is copied before return, keeping the caller's handle apart
                        // from the servant's.
                        return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(_arg_result, _orb());
                    } catch (Throwable _ex) {
                        Throwable _exception = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                        // Every servant failure is wrapped, none being declared.
                        throw javax.rmi.CORBA.Util.wrapException(_exception);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the holdings array; the remote path reads the whole array as one value, and the
     * local path copies the servant's array before handing it out.
     */
    public InvestmentHolding[] getInvestmentHoldings() throws java.rmi.RemoteException {
        try {
            // Retries after a remarshal request or when no local servant is available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this
                                ._request("_get_investmentHoldings", true));
                        // The class fetched through class$ is the InvestmentHolding[] descriptor.
                        return (InvestmentHolding[]) _is
                                .read_value(array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding != null
                                        ? array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding
                                        : (array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding = class$("[Lcom.teldelor.pension.service.account.entity.InvestmentHolding;")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        // Exception replies are reported by id only.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    // The _get_ operation name and PortfolioEntity check mark this as a property
                    // of that interface.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_investmentHoldings",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity != null
                                    ? class$com$teldelor$pension$service$account$entity$PortfolioEntity
                                    : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    if (_so == null)
                        continue;
                    try {
                        InvestmentHolding[] _arg_result = ((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant)
                                .getInvestmentHoldings();

                        // The copy keeps the caller's edits to the returned array away from the
                        // servant's holdings.
                        return (InvestmentHolding[]) javax.rmi.CORBA.Util.copyObject(_arg_result, _orb());
                    } catch (Throwable _ex) {
                        Throwable _exception = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                        // Failures are copied, then wrapped.
                        throw javax.rmi.CORBA.Util.wrapException(_exception);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the last payroll applicable date as a property read, following the same two-path
     * loop as the other getters.
     */
    public java.util.Date getLastPayrollApplicableDate() throws java.rmi.RemoteException {
        try {
            // Retries after a remarshal request or when no local servant is available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this
                                ._request("_get_lastPayrollApplicableDate", true));
                        // A new Date is built from the reply.
                        return (java.util.Date) _is
                                .read_value(class$java$util$Date != null ? class$java$util$Date
                                        : (class$java$util$Date = class$("java.util.Date")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    // The local operation name mirrors the remote one.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "_get_lastPayrollApplicableDate",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity != null
                                    ? class$com$teldelor$pension$service$account$entity$PortfolioEntity
                                    : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    if (_so == null)
                        continue;
                    try {
                        java.util.Date _arg_result = ((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant)
                                .getLastPayrollApplicableDate();

                        // Date is mutable, so the copy stops the caller's changes from reaching
                        // the servant's value.
                        return (java.util.Date) javax.rmi.CORBA.Util.copyObject(_arg_result, _orb());
                    } catch (Throwable _ex) {
                        Throwable _exception = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                        // No application exception is declared, so every failure is wrapped.
                        throw javax.rmi.CORBA.Util.wrapException(_exception);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the personal brokerage account balance; the same getter structure, with BigDecimal
     * as the reply type.
     */
    public java.math.BigDecimal getPersonalBrokerageAccountBalance() throws java.rmi.RemoteException {
        try {
            // Retries after a remarshal request or when no local servant is available
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(this
                                ._request("_get_personalBrokerageAccountBalance", true));
                        // Read as a new BigDecimal value from the reply.
                        return (java.math.BigDecimal) _is
                                .read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal
                                        : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _is.read_string();
                        // Exception replies are reported by id.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    // Local path with the _get_ name of the property.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "_get_personalBrokerageAccountBalance",
                            class$com$teldelor$pension$service$account$entity$PortfolioEntity != null
                                    ? class$com$teldelor$pension$service$account$entity$PortfolioEntity
                                    : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                    if (_so == null)
                        continue;
                    try {
                        java.math.BigDecimal _arg_result = ((com.teldelor.pension.service.account.entity.PortfolioEntity) _so.servant)
                                .getPersonalBrokerageAccountBalance();

                        // The servant's BigDecimal is copied before return.
                        return (java.math.BigDecimal) javax.rmi.CORBA.Util.copyObject(_arg_result, _orb());
                    } catch (Throwable _ex) {
                        Throwable _exception = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(_exception);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  /**
   * Returns the brokerage account id, typed as BigDecimal; here a null servant skips the inner
   * block and the loop body ends, starting the next pass.
   */
  public java.math.BigDecimal getPersonalBrokerageAccountId() throws java.rmi.RemoteException {
    try {
      while (true) {
        if ( !javax.rmi.CORBA.Util.isLocal(this) ) {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            try {
              // No arguments are written, so the base stream type is enough.
              org.omg.CORBA.portable.OutputStream _out = _request("_get_personalBrokerageAccountId", true);
              in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
              // The id is read as a BigDecimal value.
              return (java.math.BigDecimal) in.read_value(class$java$math$BigDecimal != null
                  ? class$java$math$BigDecimal
                  : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              String id = in.read_string();
              // Exception replies are reported by id.
              throw new java.rmi.UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException ex) {
              // the ORB asks for the request to be sent again
              continue;
            }
          } catch(org.omg.CORBA.SystemException ex) {
            // System exceptions become java.rmi exceptions.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
          } finally {
            // Releases the reply before leaving or retrying.
            _releaseReply(in);
          }
        } else {
          ServantObject so = _servant_preinvoke("_get_personalBrokerageAccountId",
              class$com$teldelor$pension$service$account$entity$PortfolioEntity != null
              ? class$com$teldelor$pension$service$account$entity$PortfolioEntity
              : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));

          // Only a non-null servant is called; otherwise the loop repeats.
          if (so != null) {
          try {
            // The servant's answer is copied before return.
            return (java.math.BigDecimal) javax.rmi.CORBA.Util.copyObject(((PortfolioEntity)so.servant).getPersonalBrokerageAccountId(),_orb());
          } catch (Throwable t) {
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(t,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
          }
        }
      }
    } catch (Throwable undeclared$) {
      // Throws the throwable unchanged.
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Returns the bean's primary key, an EJBObject operation whose declared type is Object, so the
   * reply is read as a CORBA any.
   */
  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
    try {
      while (true) {
        if ( !javax.rmi.CORBA.Util.isLocal(this) ) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            try {
              org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
              in = _invoke(_out);
              // Util.readAny reads the type code and then the value it describes, so the key may
              // be of any type RMI-IIOP can carry.
              return javax.rmi.CORBA.Util.readAny(in);
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              in = ex.getInputStream();
              String id = in.read_string();
              // Any exception reply is reported by id.
              throw new java.rmi.UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException ex) {
              continue;
            }
          } catch(org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
          } finally {
            _releaseReply(in);
          }
        } else {
          // Checked against EJBObject, which declares getPrimaryKey.
          ServantObject so = _servant_preinvoke("_get_primaryKey",
              class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
              : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

          if (so != null) {
          try {
            // The key is copied so the caller's changes do not reach the servant.
            return javax.rmi.CORBA.Util.copyObject(((EJBObject)so.servant).getPrimaryKey(),_orb());
          } catch (Throwable t) {
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(t,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Answers whether a brokerage account id exists; a has prefix is not a property getter, so the
   * operation name is the bare method name.
   */
  public boolean hasPersonalBrokerageAccountId() throws java.rmi.RemoteException {
    try {
      while (true) {
        if ( !javax.rmi.CORBA.Util.isLocal(this) ) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            try {
              org.omg.CORBA.portable.OutputStream _out = _request("hasPersonalBrokerageAccountId", true);
              in = _invoke(_out);
              // A boolean is read as a CORBA primitive rather than a value type, so no Class
              // argument is needed.
              return in.read_boolean();
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              in = ex.getInputStream();
              String id = in.read_string();
              // Exception replies are reported by id.
              throw new java.rmi.UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException ex) {
              continue;
            }
          } catch(org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
          } finally {
            _releaseReply(in);
          }
        } else {
          // Local path checked against PortfolioEntity.
          ServantObject so = _servant_preinvoke("hasPersonalBrokerageAccountId",
              class$com$teldelor$pension$service$account$entity$PortfolioEntity != null
              ? class$com$teldelor$pension$service$account$entity$PortfolioEntity
              : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));

          if (so != null) {
          try {
            // The boolean needs no copy, since a primitive shares no state; the exception path
            // below still copies.
            return ((PortfolioEntity)so.servant).hasPersonalBrokerageAccountId();
          } catch (Throwable t) {
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(t,_orb());
            // Every failure is copied and wrapped.
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Compares this bean with another EJBObject, an operation EJBObject declares, so preinvoke
   * checks against that interface.
   */
  public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
    try {
      while (true) {
        if ( !javax.rmi.CORBA.Util.isLocal(this) ) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            try {
              // Not overloaded, so the plain name is sent.
              org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
              // The argument is written as a remote object reference through
              // Util.writeRemoteObject, not as a value, so the server compares bean references.
              javax.rmi.CORBA.Util.writeRemoteObject(_out,ejbObject);
              in = _invoke(_out);
              // The answer is a CORBA boolean.
              return in.read_boolean();
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              in = ex.getInputStream();
              String id = in.read_string();
              // Exception replies are reported by id.
              throw new java.rmi.UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException ex) {
              continue;
            }
          } catch(org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
          } finally {
            _releaseReply(in);
          }
        } else {
          ServantObject so = _servant_preinvoke("isIdentical",
              class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
              : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

          if (so != null) {
          try {
              // The argument goes through copyObject; for a remote type this may yield a connected
              // reference rather than a state copy.
              javax.ejb.EJBObject ejbObjectCopy  =
                  (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(ejbObject,_orb());
            // The servant compares itself with the copied reference.
            return ((EJBObject)so.servant).isIdentical(ejbObjectCopy);
          } catch (Throwable t) {
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(t,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Asks whether an inter-account transfer is pending under a status; as a method with an
     * argument it is not a property, so the name stays plain.
     */
    @Override
    public boolean isInterAccountTransferPending(AvailabilityStatus availabilityStatus) throws AccountException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        // Response expected, since the answer is a boolean.
                        OutputStream outputStream = (OutputStream)this._request("isInterAccountTransferPending", true);
                        // The status is the single argument.
                        outputStream.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                        inputStream = (InputStream)this._invoke(outputStream);
                        // The answer is read as a CORBA boolean.
                        return inputStream.read_boolean();
                    }
                    catch (ApplicationException applicationException) {
                        // This inner try maps a CORBA system exception raised while reading the
                        // exception reply; system exceptions from writing or invoking are mapped
                        // by the catch further down.
                        try {
                            inputStream = (InputStream)applicationException.getInputStream();
                            String exceptionId = inputStream.read_string();
                            // Only the AccountException id maps to a class.
                            if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (AccountException)inputStream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            // Other ids are reported through UnexpectedException.
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    }
                    catch (RemarshalException remarshalException) {
                        // send the request again
                        continue;
                    }
                    catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        // Releases the reply on every exit from the remote attempt.
                        this._releaseReply(inputStream);
                    }
                }
                // There is no else: the remote branch above always leaves the pass, so this line
                // is reached only when isLocal was true.
                ServantObject servantObject = this._servant_preinvoke("isInterAccountTransferPending", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                // A null servant repeats the pass.
                if (servantObject == null) continue;
                try {
                    // The status is copied before the call.
                    AvailabilityStatus availabilityStatus2 = (AvailabilityStatus)Util.copyObject(availabilityStatus, this._orb());
                    // Primitive result, returned without copying.
                    return ((PortfolioEntity)servantObject.servant).isInterAccountTransferPending(availabilityStatus2);
                }
                catch (Throwable throwable) {
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                    // AccountException keeps its type; other failures are wrapped.
                    if (throwable2 instanceof AccountException) {
                        throw (AccountException)throwable2;
                    }
                    throw Util.wrapException(throwable2);
                }
                finally {
                    // Returns the servant to the delegate after the call.
                    this._servant_postinvoke(servantObject);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Four-argument rebalance that sends the target distributions, a market value adjustment, the
     * status and a text, and returns a RebalanceStatus.
     */
    @Override
    public RebalanceStatus rebalanceAccountBalance(FundDistribution[] fundDistributionArray, MarketValueAdjustment marketValueAdjustment, AvailabilityStatus availabilityStatus, String text) throws AccountException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        // The name lists all four parameter types so the server can tell it from
                        // the five-parameter overload below.
                        OutputStream outputStream = (OutputStream)this._request("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                        // Arguments are written array, adjustment, status, text; the server reads
                        // them back in that same order.
                        outputStream.write_value(this.cast_array(fundDistributionArray), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = _PortfolioEntity_Stub.class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                        outputStream.write_value(marketValueAdjustment, class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
                        outputStream.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                        outputStream.write_value(text, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _PortfolioEntity_Stub.class$("java.lang.String")));
                        inputStream = (InputStream)this._invoke(outputStream);
                        // A new RebalanceStatus is read from the reply.
                        return (RebalanceStatus)inputStream.read_value(class$com$teldelor$pension$service$account$entity$RebalanceStatus != null ? class$com$teldelor$pension$service$account$entity$RebalanceStatus : (class$com$teldelor$pension$service$account$entity$RebalanceStatus = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.RebalanceStatus")));
                    }
                    catch (ApplicationException applicationException) {
                        try {
                            inputStream = (InputStream)applicationException.getInputStream();
                            String exceptionId = inputStream.read_string();
                            // Same AccountException mapping as the other operations.
                            if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (AccountException)inputStream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    }
                    catch (RemarshalException remarshalException) {
                        // send the request again
                        continue;
                    }
                    catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        // Releases the reply before leaving or retrying.
                        this._releaseReply(inputStream);
                    }
                }
                // The local operation name matches the remote one.
                ServantObject servantObject = this._servant_preinvoke("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (servantObject == null) continue;
                try {
                    // Copying all four arguments together keeps shared references among them, for
                    // example an adjustment object also reachable from an array element.
                    Object[] objectArray = Util.copyObjects(new Object[]{fundDistributionArray, marketValueAdjustment, availabilityStatus, text}, this._orb());
                    FundDistribution[] fundDistributionArray2 = (FundDistribution[])objectArray[0];
                    MarketValueAdjustment marketValueAdjustment2 = (MarketValueAdjustment)objectArray[1];
                    AvailabilityStatus availabilityStatus2 = (AvailabilityStatus)objectArray[2];
                    String textCopy = (String)objectArray[3];
                    // The servant works on copies, and its RebalanceStatus is copied back.
                    return (RebalanceStatus)Util.copyObject(((PortfolioEntity)servantObject.servant).rebalanceAccountBalance(fundDistributionArray2, marketValueAdjustment2, availabilityStatus2, textCopy), this._orb());
                }
                catch (Throwable throwable) {
                    // The exception copy is what the caller sees.
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable2 instanceof AccountException) {
                        throw (AccountException)throwable2;
                    }
                    throw Util.wrapException(throwable2);
                }
                finally {
                    // Always runs after a successful preinvoke.
                    this._servant_postinvoke(servantObject);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Five-argument rebalance; secondText follows text on the stream, and because both are Strings
     * a swapped pair goes unnoticed by the types.
     */
    @Override
    public RebalanceStatus rebalanceAccountBalance(FundDistribution[] fundDistributionArray, MarketValueAdjustment marketValueAdjustment, AvailabilityStatus availabilityStatus, String text, String secondText) throws AccountException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream inputStream = null;
                    try {
                        // Two wide string parts end the name, separating it from the four-argument
                        // overload.
                        OutputStream outputStream = (OutputStream)this._request("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", true);
                        outputStream.write_value(this.cast_array(fundDistributionArray), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = _PortfolioEntity_Stub.class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                        outputStream.write_value(marketValueAdjustment, class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
                        outputStream.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                        outputStream.write_value(text, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _PortfolioEntity_Stub.class$("java.lang.String")));
                        // secondText is written last, after text; the server reads the two wide
                        // strings in this order.
                        outputStream.write_value(secondText, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _PortfolioEntity_Stub.class$("java.lang.String")));
                        inputStream = (InputStream)this._invoke(outputStream);
                        // The reply holds a single RebalanceStatus value.
                        return (RebalanceStatus)inputStream.read_value(class$com$teldelor$pension$service$account$entity$RebalanceStatus != null ? class$com$teldelor$pension$service$account$entity$RebalanceStatus : (class$com$teldelor$pension$service$account$entity$RebalanceStatus = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.RebalanceStatus")));
                    }
                    catch (ApplicationException applicationException) {
                        try {
                            inputStream = (InputStream)applicationException.getInputStream();
                            String exceptionId = inputStream.read_string();
                            // Matching id: the AccountException is unmarshalled and thrown.
                            if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (AccountException)inputStream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            throw new UnexpectedException(exceptionId);
                        }
                        catch (SystemException systemException) {
                            throw Util.mapSystemException(systemException);
                        }
                    }
                    catch (RemarshalException remarshalException) {
                        // send the request again
                        continue;
                    }
                    catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                    finally {
                        this._releaseReply(inputStream);
                    }
                }
                ServantObject servantObject = this._servant_preinvoke("rebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = _PortfolioEntity_Stub.class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                // A null servant repeats the pass.
                if (servantObject == null) continue;
                try {
                    // One copyObjects call covers all five arguments, keeping shared references
                    // among them.
                    Object[] objectArray = Util.copyObjects(new Object[]{fundDistributionArray, marketValueAdjustment, availabilityStatus, text, secondText}, this._orb());
                    FundDistribution[] fundDistributionArray2 = (FundDistribution[])objectArray[0];
                    MarketValueAdjustment marketValueAdjustment2 = (MarketValueAdjustment)objectArray[1];
                    AvailabilityStatus availabilityStatus2 = (AvailabilityStatus)objectArray[2];
                    String textCopy = (String)objectArray[3];
                    // The copies are read out by position, so this order must match the parameter
                    // order of the servant call.
                    String secondTextCopy = (String)objectArray[4];
                    // Only copies reach the servant, and only a copy of its answer leaves.
                    return (RebalanceStatus)Util.copyObject(((PortfolioEntity)servantObject.servant).rebalanceAccountBalance(fundDistributionArray2, marketValueAdjustment2, availabilityStatus2, textCopy, secondTextCopy), this._orb());
                }
                catch (Throwable throwable) {
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable2 instanceof AccountException) {
                        throw (AccountException)throwable2;
                    }
                    // Failures other than AccountException are wrapped.
                    throw Util.wrapException(throwable2);
                }
                finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes the bean; RemoveException is declared by EJBObject, so its repository id is mapped
     * back to that checked exception.
     */
    public void remove()
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The reply of a void operation has no body, so the stream from _invoke is
                        // not kept.
                        _invoke(_request("remove", true));
                        return;
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        // The RemoveException id is the only one mapped to a class here; an
                        // AccountException is not declared by remove and would arrive as
                        // UnexpectedException.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (javax.ejb.RemoveException) in.read_value((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        // retry the request
                        continue;
                    } finally {
                        // This finally sits inside the SystemException handler's try, so the reply
                        // is released before a system exception is mapped.
                        _releaseReply(in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                // Checked against EJBObject, which declares remove.
                ServantObject so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // A null servant skips the call and the loop repeats.
                if (so != null) try {
                    ((EJBObject) so.servant).remove();
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // RemoveException keeps its type for the caller; other servant failures are
                    // wrapped.
                    if (exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    // Returns the servant after the call, on success or failure.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends an automated rebalance setting and returns the object the server hands back; the
     * caller sees changes only through that returned object, as the remote path sends a serialized
     * form and the local path passes copies.
     */
    public AutoRebalanceValueObject updateAutomatedRebalance(AvailabilityStatus param0,AutoRebalanceValueObject param1)
            throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // Not overloaded, so the operation name is plain; param0 and then param1
                        // are written in that order.
                        OutputStream out = (OutputStream)_request("updateAutomatedRebalance", true);
                        (out).write_value(param0,((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        (out).write_value(param1,((class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null) ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject"))));
                        in = (InputStream)_invoke(out);
                        // The answer is a new AutoRebalanceValueObject read from the reply.
                        return (AutoRebalanceValueObject) in.read_value((class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null) ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only the AccountException id maps to a class.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (com.teldelor.pension.service.account.AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        // retry the request
                        continue;
                    } finally {
                        // Releases the reply before the SystemException catch runs.
                        _releaseReply(in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = _servant_preinvoke("updateAutomatedRebalance", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null) ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (so != null) try {
                    // The status and the value object are copied together so sharing between them
                    // is kept.
                    Object args[] = Util.copyObjects(new Object[] {param0,param1}, _orb());
                    AvailabilityStatus param0Copy = (AvailabilityStatus) args[0];
                    AutoRebalanceValueObject param1Copy = (AutoRebalanceValueObject) args[1];
                    java.lang.Object result = ((PortfolioEntity) so.servant)
                        .updateAutomatedRebalance(param0Copy,param1Copy);
                    // The servant's answer is copied before return.
                    return (AutoRebalanceValueObject) Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // AccountException keeps its type; anything else is wrapped.
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
                        throw (com.teldelor.pension.service.account.AccountException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Updates fund-to-fund transfers with a date, a status and a string, returning a
     * FundToFundUpdateStatus; the operation is not overloaded, so its name carries no type suffix.
     */
    public FundToFundUpdateStatus updateFundToFundTransfers(FundToFundDistribution[] param0,Date param1,AvailabilityStatus param2,String param3)
            throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The array goes first through cast_array, then the date, the status and
                        // the string, the order the server reads.
                        OutputStream out = (OutputStream)_request("updateFundToFundTransfers", true);
                        (out).write_value(cast_array(param0),((array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution != null) ? array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundToFundDistribution;"))));
                        (out).write_value(param1,((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                        (out).write_value(param2,((class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null) ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        (out).write_value(param3,((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (InputStream)_invoke(out);
                        // A new FundToFundUpdateStatus is read from the reply.
                        return (FundToFundUpdateStatus) in.read_value((class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus != null) ? class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus : (class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus = class$("com.teldelor.pension.service.account.entity.FundToFundUpdateStatus")));
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Same AccountException mapping as elsewhere.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (com.teldelor.pension.service.account.AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        // retry the request
                        continue;
                    } finally {
                        // Releases the reply on every exit.
                        _releaseReply(in);
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            } else {
                ServantObject so = _servant_preinvoke("updateFundToFundTransfers", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null) ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if (so != null) try {
                    // One copyObjects call keeps sharing among the four arguments, and the Date
                    // copy stops the servant from changing the caller's date.
                    Object args[] = Util.copyObjects(new Object[] {param0,param1,param2,param3}, _orb());
                    FundToFundDistribution[] param0Copy = (FundToFundDistribution[]) args[0];
                    Date param1Copy = (Date) args[1];
                    AvailabilityStatus param2Copy = (AvailabilityStatus) args[2];
                    String param3Copy = (String) args[3];
                    // The servant receives only the copies.
                    java.lang.Object result = ((PortfolioEntity) so.servant)
                        .updateFundToFundTransfers(param0Copy,param1Copy,param2Copy,param3Copy);
                    // Its answer is copied back to the caller.
                    return (FundToFundUpdateStatus) Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // AccountException keeps its type.
                    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
                        throw (com.teldelor.pension.service.account.AccountException) exCopy;
                    } else {
                        throw Util.wrapException(exCopy);
                    }
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

	/**
	 * Updates the instructions and rebalances in one call; do-while(true) loops exactly as
	 * while(true) does, and an empty remarshal catch lets the loop repeat once the finally has
	 * released the reply.
	 */
	public ComboStatus updateInstructionsAndRebalanceAccountBalance(FundDistribution sourceDistributions[], MarketValueAdjustment marketValueAdjustment, FundDistribution rebalanceOrderDistributions[], InvestmentInstructions investmentInstructions, AvailabilityStatus availabilityStatus, String groupNumber) throws AccountException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					// The name lists both FundDistribution arrays in their positions, then the
					// adjustment, instructions, status and one wide string.
					OutputStream outputStream = (OutputStream) _request(
							"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",
							true);
					// sourceDistributions and rebalanceOrderDistributions are both written with
					// the FundDistribution[] class, so only their position tells the server which
					// is which.
					outputStream.write_value(cast_array(sourceDistributions), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution
							: (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
					outputStream.write_value(marketValueAdjustment, class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
					outputStream.write_value(cast_array(rebalanceOrderDistributions), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution
							: (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
					// The instructions are sent as a value after the second array.
					outputStream.write_value(investmentInstructions, class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
					outputStream.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
					// groupNumber is the last argument of this overload.
					outputStream.write_value(groupNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					inputStream = (InputStream) _invoke(outputStream);
					// A new ComboStatus is read from the reply.
					return (ComboStatus) inputStream.read_value(class$com$teldelor$pension$service$account$entity$ComboStatus != null ? class$com$teldelor$pension$service$account$entity$ComboStatus : (class$com$teldelor$pension$service$account$entity$ComboStatus = class$("com.teldelor.pension.service.account.entity.ComboStatus")));
				} catch (ApplicationException applicationException) {
					// Maps a system exception raised while reading the exception reply.
					try {
						inputStream = (InputStream) applicationException.getInputStream();
						String exceptionId = inputStream.read_string();
						if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
							throw (AccountException) inputStream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
						}
						throw new UnexpectedException(exceptionId);
					} catch (SystemException systemException) {
						throw Util.mapSystemException(systemException);
					}
				} catch (RemarshalException remarshalException) {
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					// After the empty remarshal catch, control passes through this finally and
					// then to the while test, which repeats the call.
					_releaseReply(inputStream);
				}
			} else {
				// Local path uses the same long operation name.
				ServantObject servantObject = _servant_preinvoke("updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",
						class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
				if (servantObject != null) {
					try {
						// One copyObjects call matters here: if the caller passes the same array
						// as sourceDistributions and rebalanceOrderDistributions, the two copies
						// remain one shared array, as they would after unmarshalling.
						Object aobj[] = Util.copyObjects(new Object[] { sourceDistributions, marketValueAdjustment, rebalanceOrderDistributions, investmentInstructions, availabilityStatus, groupNumber }, _orb());
						sourceDistributions = (FundDistribution[]) aobj[0];
						marketValueAdjustment = (MarketValueAdjustment) aobj[1];
						rebalanceOrderDistributions = (FundDistribution[]) aobj[2];
						investmentInstructions = (InvestmentInstructions) aobj[3];
						availabilityStatus = (AvailabilityStatus) aobj[4];
						groupNumber = (String) aobj[5];
						// The servant is called with the copies now held in the parameters.
						ComboStatus comboStatus1 = ((PortfolioEntity) servantObject.servant).updateInstructionsAndRebalanceAccountBalance(sourceDistributions, marketValueAdjustment, rebalanceOrderDistributions, investmentInstructions, availabilityStatus, groupNumber);
						// The ComboStatus is copied before it leaves.
						return (ComboStatus) Util.copyObject(comboStatus1, _orb());
					} catch (Throwable throwable) {
						Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
						// AccountException keeps its type; other failures are wrapped.
						if (throwable1 instanceof AccountException) {
							throw (AccountException) throwable1;
						}
						throw Util.wrapException(throwable1);
					} finally {
						_servant_postinvoke(servantObject);
					}
				} else {
					// A null servant leads here, and continue re-evaluates the loop condition,
					// which is always true.
					continue;
				}
			}
		} while (true);
	}

	/**
	 * Seven-argument form adding bdReason after groupNumber; otherwise it follows the six-argument
	 * flow.
	 */
	public ComboStatus updateInstructionsAndRebalanceAccountBalance(FundDistribution sourceDistributions[], MarketValueAdjustment marketValueAdjustment, FundDistribution rebalanceOrderDistributions[], InvestmentInstructions investmentInstructions, AvailabilityStatus availabilityStatus, String groupNumber, String bdReason) throws AccountException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					OutputStream outputStream = (OutputStream) _request(
							"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue",
							true);
					outputStream.write_value(cast_array(sourceDistributions), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution
							: (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
					outputStream.write_value(marketValueAdjustment, class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
					outputStream.write_value(cast_array(rebalanceOrderDistributions), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution
							: (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
					outputStream.write_value(investmentInstructions, class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
					outputStream.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
					outputStream.write_value(groupNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					// bdReason is the last string on the stream, after groupNumber.
					outputStream.write_value(bdReason, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					inputStream = (InputStream) _invoke(outputStream);
					return (ComboStatus) inputStream.read_value(class$com$teldelor$pension$service$account$entity$ComboStatus != null ? class$com$teldelor$pension$service$account$entity$ComboStatus : (class$com$teldelor$pension$service$account$entity$ComboStatus = class$("com.teldelor.pension.service.account.entity.ComboStatus")));
				} catch (ApplicationException applicationException) {
					try {
						inputStream = (InputStream) applicationException.getInputStream();
						String exceptionId = inputStream.read_string();
						if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
							throw (AccountException) inputStream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
						}
						throw new UnexpectedException(exceptionId);
					} catch (SystemException systemException) {
						throw Util.mapSystemException(systemException);
					}
				} catch (RemarshalException remarshalException) {
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					_releaseReply(inputStream);
				}
			} else {
				ServantObject servantObject = _servant_preinvoke("updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue",
						class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
				if (servantObject != null) {
					try {
						// All seven arguments are copied in one call, keeping sharing between the
						// two arrays.
						Object aobj[] = Util.copyObjects(new Object[] { sourceDistributions, marketValueAdjustment, rebalanceOrderDistributions, investmentInstructions, availabilityStatus, groupNumber, bdReason }, _orb());
						sourceDistributions = (FundDistribution[]) aobj[0];
						marketValueAdjustment = (MarketValueAdjustment) aobj[1];
						rebalanceOrderDistributions = (FundDistribution[]) aobj[2];
						investmentInstructions = (InvestmentInstructions) aobj[3];
						availabilityStatus = (AvailabilityStatus) aobj[4];
						groupNumber = (String) aobj[5];
						bdReason = (String) aobj[6];
						// The servant receives the copies, including bdReason.
						ComboStatus comboStatus1 = ((PortfolioEntity) servantObject.servant).updateInstructionsAndRebalanceAccountBalance(sourceDistributions, marketValueAdjustment, rebalanceOrderDistributions, investmentInstructions, availabilityStatus, groupNumber, bdReason);
						return (ComboStatus) Util.copyObject(comboStatus1, _orb());
					} catch (Throwable throwable) {
						Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
						if (throwable1 instanceof AccountException) {
							throw (AccountException) throwable1;
						}
						throw Util.wrapException(throwable1);
					} finally {
						_servant_postinvoke(servantObject);
					}
				} else {
					continue;
				}
			}
		} while (true);
	}


    /**
     * Updates investment instructions from a distribution array and instructions under a status,
     * returning an UpdateStatus.
     */
    public UpdateStatus updateInvestmentInstructions(FundDistribution[] __boxedRMI_seq1_arg, InvestmentInstructions __arg, AvailabilityStatus __arg1) throws java.rmi.RemoteException, AccountException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream)this._request("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus", true);

                        // The array goes first, then the instructions, then the status.
                        out.write_value(cast_array(__boxedRMI_seq1_arg), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                        out.write_value(__arg, class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
                        out.write_value(__arg1, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                        in = (InputStream)this._invoke(out);
                        // A new UpdateStatus is read from the reply.
                        return (UpdateStatus)in.read_value(class$com$teldelor$pension$service$account$entity$UpdateStatus != null ? class$com$teldelor$pension$service$account$entity$UpdateStatus : (class$com$teldelor$pension$service$account$entity$UpdateStatus = class$("com.teldelor.pension.service.account.entity.UpdateStatus")));
                    } catch(ApplicationException appException) {
                        in = (InputStream)appException.getInputStream();
                        // Despite its name, this variable holds the repository id from the
                        // exception reply, which is compared with the AccountException id.
                        String className = in.read_string();
                        if(className.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        }

                        // Other ids are reported through UnexpectedException.
                        throw new UnexpectedException(className);
                    } catch(RemarshalException remarshal) {
                        // the request has to be sent again
                        continue;
                    }
                } catch(SystemException systemException) {
                    // Maps system exceptions, including those from reading an exception reply.
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null?class$com$teldelor$pension$service$account$entity$PortfolioEntity:(class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if(servantObject == null) {
                    continue;
                }

                // local servant: call it directly with copied arguments and copy the result back
                try {
                    // The casts index the copies array by parameter position, so the copy order
                    // here must match the servant call's parameter order.
                    Object[] copies = Util.copyObjects(new Object[]{__boxedRMI_seq1_arg, __arg, __arg1}, this._orb());
                    UpdateStatus servantResult = ((PortfolioEntity)servantObject.servant).updateInvestmentInstructions((FundDistribution[])copies[0], (InvestmentInstructions)copies[1], (AvailabilityStatus)copies[2]);
                    // The result is copied before the cast and return.
                    Object copiedResult = Util.copyObject(servantResult, this._orb());
                    return (UpdateStatus)copiedResult;
                } catch(Throwable thrown) {
                    // Exceptions are copied before being typed.
                    Throwable copiedException = (Throwable)Util.copyObject(thrown, this._orb());
                    if(copiedException instanceof AccountException) {
                        throw (AccountException)copiedException;
                    }

                    throw Util.wrapException(copiedException);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Four-argument form that also sends a string; the trailing wide string part of the operation
     * name distinguishes it.
     */
    public UpdateStatus updateInvestmentInstructions(FundDistribution[] __boxedRMI_seq1_arg, InvestmentInstructions __arg, AvailabilityStatus __arg1, String __wstring) throws java.rmi.RemoteException, AccountException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (OutputStream)this._request("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);

                        out.write_value(cast_array(__boxedRMI_seq1_arg), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                        out.write_value(__arg, class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
                        out.write_value(__arg1, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                        // The string is written last, after the status.
                        out.write_value(__wstring, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream)this._invoke(out);
                        return (UpdateStatus)in.read_value(class$com$teldelor$pension$service$account$entity$UpdateStatus != null ? class$com$teldelor$pension$service$account$entity$UpdateStatus : (class$com$teldelor$pension$service$account$entity$UpdateStatus = class$("com.teldelor.pension.service.account.entity.UpdateStatus")));
                    } catch(ApplicationException appException) {
                        in = (InputStream)appException.getInputStream();
                        String className = in.read_string();
                        if(className.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        }

                        throw new UnexpectedException(className);
                    } catch(RemarshalException remarshal) {
                        // the request has to be sent again
                        continue;
                    }
                } catch(SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null?class$com$teldelor$pension$service$account$entity$PortfolioEntity:(class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if(servantObject == null) {
                    continue;
                }

                // local servant: call it directly with copied arguments and copy the result back
                try {
                    // Four arguments copied together in parameter order.
                    Object[] copies = Util.copyObjects(new Object[]{__boxedRMI_seq1_arg, __arg, __arg1, __wstring}, this._orb());
                    // The servant sees only copies.
                    UpdateStatus servantResult = ((PortfolioEntity)servantObject.servant).updateInvestmentInstructions((FundDistribution[])copies[0], (InvestmentInstructions)copies[1], (AvailabilityStatus)copies[2], (String)copies[3]);
                    Object copiedResult = Util.copyObject(servantResult, this._orb());
                    return (UpdateStatus)copiedResult;
                } catch(Throwable thrown) {
                    Throwable copiedException = (Throwable)Util.copyObject(thrown, this._orb());
                    if(copiedException instanceof AccountException) {
                        throw (AccountException)copiedException;
                    }

                    throw Util.wrapException(copiedException);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    // rethrows any throwable without the compiler asking for it to be declared
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T appears only in the throws clause, so Java infers it as RuntimeException at each call
        // site and the caller need not declare anything; the cast is erased, so the original
        // throwable is thrown untouched and this method never returns.
        throw (T) thrown;
    }

}
