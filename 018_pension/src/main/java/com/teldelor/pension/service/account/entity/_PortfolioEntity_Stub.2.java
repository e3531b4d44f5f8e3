package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

public class _PortfolioEntity_Stub extends Stub implements PortfolioEntity {

  @Override
public  MarketValueAdjustment calculateMarketValueAdjustment(com.teldelor.pension.service.account.entity.FundDistribution[] arg0, com.teldelor.pension.service.account.entity.AvailabilityStatus arg1, java.lang.String arg2, java.lang.String arg3) throws AccountException, java.rmi.RemoteException
  {
    // Each pass either returns or throws; a RemarshalException or a null servant from the local
    // lookup starts another pass.
    while(true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            // This overloaded, mangled operation name must match the name the server side expects
            // for this signature, or the request will not reach this method.
            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue", true);
                // write_value takes a Serializable, so the array is passed through cast_array with
                // its array Class as the declared type.
                _os.write_value((java.io.Serializable)cast_array(arg0),(array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;"))));

                _os.write_value(arg1,(class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));


                _os.write_value(arg2,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                _os.write_value(arg3,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
            MarketValueAdjustment _ret = (MarketValueAdjustment)_is.read_value((class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment"))));
            return _ret;
          } catch(ApplicationException _axcp) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_axcp.getInputStream();
            String _id = _is.read_string();
            // The repository ID is read before the body, and only this ID is read back as an
            // AccountException; any other ID becomes UnexpectedException.
            if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
              throw(com.teldelor.pension.service.account.AccountException)_is.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
            else throw new UnexpectedException(_id);
          } catch(RemarshalException _rax) {
          }
        } catch(SystemException _sysex) {
          // CORBA system exceptions are converted to the RMI exception types that the interface
          // declares.
          throw Util.mapSystemException(_sysex);
        } finally {
          // The reply stream is released on every exit: return, throw or retry.
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue",(class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
        // A null ServantObject means the local servant cannot be used for this call, so the loop
        // retries and Util.isLocal is checked again.
        if(_so == null) continue;
        try {
          // The four arguments are copied in one call so the callee gets by-value copies as over
          // the wire, and references shared between them stay shared in the copies.
          Object[] _args = Util.copyObjects(new Object[] { arg0,arg1,arg2,arg3 }, this._orb());
          arg0 = (com.teldelor.pension.service.account.entity.FundDistribution[]) _args[0];
          arg1 = (com.teldelor.pension.service.account.entity.AvailabilityStatus) _args[1];
          arg2 = (java.lang.String) _args[2];
          arg3 = (java.lang.String) _args[3];
          MarketValueAdjustment _ret = ((PortfolioEntity) _so.servant).calculateMarketValueAdjustment(arg0,arg1,arg2,arg3);
          // The result is copied so the caller cannot share mutable state with the servant.
          return((MarketValueAdjustment) Util.copyObject(_ret,this._orb()));
        } catch(Throwable _thr) {
          Throwable _ex1 = _thr;
          // The thrown object is copied as well, so a local caller sees the same by-value
          // exception a remote caller would.
          _ex1 = (Throwable) Util.copyObject(_ex1, this._orb());
          if (_ex1 instanceof AccountException) {
            throw (AccountException) _ex1;
          }
          // Anything that is not the declared AccountException is handed to Util.wrapException and
          // thrown as whatever it returns.
          throw Util.wrapException(_ex1);
        } finally {
          // Every successful _servant_preinvoke is paired with this postinvoke, even when the
          // servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The cast cannot fail for arrays, since Java arrays implement Serializable.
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
        return Class.forName(s);

      }
    catch(ClassNotFoundException cnfe)
      {
            // A missing class surfaces as an unchecked Error, so callers of class$ need no catch.
            throw new NoClassDefFoundError(cnfe.getMessage());

      }
  }

  /**
   * These Class fields are filled on first use and left unsynchronized; a race only repeats the
   * lookup, which yields the same Class.
   */
  static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
  static Class class$com$teldelor$pension$service$account$AccountException;
  static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
  static Class class$java$lang$String;
  static Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
  static Class class$com$teldelor$pension$service$account$entity$MarketValueAdjustment;

  @Override
public  void clearInvestmentInstructionsCache(com.teldelor.pension.service.account.entity.AvailabilityStatus arg0) throws AccountException, java.rmi.RemoteException
  {
    while(true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("clearInvestmentInstructionsCache", true);
                _os.write_value(arg0,(class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
            // A void call reads no reply body, so _is stays null unless an application exception
            // arrives.
            _invoke(_os);
              return ;
          } catch(ApplicationException _axcp) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_axcp.getInputStream();
            String _id = _is.read_string();
            if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
              throw(com.teldelor.pension.service.account.AccountException)_is.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
            else throw new UnexpectedException(_id);
          } catch(RemarshalException _rax) {
          }
        } catch(SystemException _sysex) {
          throw Util.mapSystemException(_sysex);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clearInvestmentInstructionsCache",(class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
        if(_so == null) continue;
        try {
          // The single argument is copied on its own, since there are no other arguments that
          // could share references with it.
          com.teldelor.pension.service.account.entity.AvailabilityStatus arg0Copy = (com.teldelor.pension.service.account.entity.AvailabilityStatus) Util.copyObject(arg0, this._orb());
          ((PortfolioEntity) _so.servant).clearInvestmentInstructionsCache(arg0Copy);
            return ;
        } catch(Throwable _thr) {
          Throwable _ex1 = _thr;
          _ex1 = (Throwable) Util.copyObject(_ex1, this._orb());
          if (_ex1 instanceof AccountException) {
            throw (AccountException) _ex1;
          }
          throw Util.wrapException(_ex1);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
public  Date getBalanceOfDate() throws java.rmi.RemoteException
  {
    while(true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            // The balanceOfDate attribute is read through the "_get_" operation name, and the
            // reply carries only the Date value.
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_balanceOfDate", true));
            Date _ret = (java.util.Date)_is.read_value((class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
            return _ret;
          } catch(ApplicationException _axcp) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_axcp.getInputStream();
            String _id = _is.read_string();
            // This getter declares no application exceptions, so any user exception ID is reported
            // as UnexpectedException.
            throw new UnexpectedException(_id);
          } catch(RemarshalException _rax) {
          }
        } catch(SystemException _sysex) {
          throw Util.mapSystemException(_sysex);
        } finally {
          _releaseReply(_is);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_balanceOfDate",(class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
        if(_so == null) continue;
        try {
          Date _ret = ((PortfolioEntity) _so.servant).getBalanceOfDate();
          return((java.util.Date) Util.copyObject(_ret,this._orb()));
        } catch(Throwable _thr) {
          Throwable _ex1 = _thr;
          _ex1 = (Throwable) Util.copyObject(_ex1, this._orb());
          throw Util.wrapException(_ex1);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  static Class class$java$util$Date;
}
