package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for FeeServiceRemote over RMI-IIOP. Each call goes over the wire when the servant is
 * remote. When it is co-located, the stub calls the servant directly with copied arguments, so
 * both paths keep pass-by-value behaviour.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {
    /**
     * Class objects are looked up by name on first use and then reused by every method. If two
     * threads race, the lookup simply runs twice.
     */
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
    static Class class$java$lang$Integer;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager;
    static Class class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount;

    /**
     * Sends six values in the order declared here. The three lists are marshalled as Serializable
     * values.
     */
    public void save404a5NoticeInfoData(Integer contractNumber, DesignatedInvestmentManager dim,
                                        PersonalBrokerageAccount pba, List dimEligibilityList,
                                        List dimRestrictionsList, List tpaListFor404a5Notice) throws SystemException, RemoteException {
        // Only a RemarshalException or a null servant from _servant_preinvoke repeats the loop.
        // Every other path returns or throws.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream $in = null;

                try {
                    // Passing true means a reply is expected, so _invoke blocks until the server
                    // answers.
                    OutputStream $out = (OutputStream)this._request("save404a5NoticeInfoData", true);
                    // The write order must match the order the server reads the arguments.
                    // Swapping two writes corrupts the call.
                    $out.write_value(contractNumber, class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer")));
                    $out.write_value(dim, class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager != null?class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager:(class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager = class$("com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager")));
                    $out.write_value(pba, class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount != null?class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount:(class$com$teldelor$pension$service$fee$valueobject$PersonalBrokerageAccount = class$("com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount")));
                    // A List that is not Serializable fails with ClassCastException here, before
                    // anything is sent.
                    $out.write_value((Serializable)dimEligibilityList, class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    $out.write_value((Serializable)dimRestrictionsList, class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    $out.write_value((Serializable)tpaListFor404a5Notice, class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    this._invoke($out);
                } catch (ApplicationException ex) {
                    // For an application exception, the reply stream starts with the exception's
                    // repository id.
                    $in = (InputStream)ex.getInputStream();
                    String $_id = $in.read_string();
                    // Only the id of the declared SystemException is decoded. Any other id reaches
                    // the caller as UnexpectedException.
                    if(!$_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }

                    throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                } catch (RemarshalException ex) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions reach the caller as RemoteException subclasses, as
                    // the remote interface declares.
                    throw Util.mapSystemException(ex);
                } finally {
                    // $in stays null unless an application exception was received. The reply is
                    // released on every exit from the try.
                    this._releaseReply($in);
                }

                return;
            }

            // A null result means the call cannot be dispatched locally right now. The loop then
            // retries and may take the remote path instead.
            ServantObject $so = this._servant_preinvoke("save404a5NoticeInfoData", class$com$teldelor$pension$service$fee$FeeServiceRemote != null?class$com$teldelor$pension$service$fee$FeeServiceRemote:(class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if($so == null) {
                continue;
            }

            try {
                // Arguments are copied as one batch, so references shared between them stay
                // shared. The servant also cannot change the caller's objects.
                Object[] $args = Util.copyObjects(new Object[]{contractNumber, dim, pba, dimEligibilityList, dimRestrictionsList, tpaListFor404a5Notice}, this._orb());
                Integer $result = (Integer)$args[0];
                DesignatedInvestmentManager $result1 = (DesignatedInvestmentManager)$args[1];
                PersonalBrokerageAccount $result2 = (PersonalBrokerageAccount)$args[2];
                List $result3 = (List)$args[3];
                List $result4 = (List)$args[4];
                List $result5 = (List)$args[5];
                ((FeeServiceRemote)$so.servant).save404a5NoticeInfoData($result, $result1, $result2, $result3, $result4, $result5);
            } catch (Throwable ex) {
                // The thrown exception is copied so the caller does not share the servant's
                // instance. Only SystemException is rethrown as is. Any other throwable is wrapped
                // the way a remote caller would see it.
                Throwable $ex3 = (Throwable)Util.copyObject(ex, this._orb());
                if($ex3 instanceof SystemException) {
                    throw (SystemException)$ex3;
                }

                throw Util.wrapException($ex3);
            } finally {
                // Runs only after preinvoke returned a servant, so every successful preinvoke is
                // paired with one postinvoke.
                this._servant_postinvoke($so);
            }

            return;
        }
    }

    /**
     * Sends the contract number and its PBA restriction list. Both must survive IIOP value
     * marshalling.
     */
    public void savePBARestrictions(Integer contractNumber, List pbaListForRestrictions) throws SystemException, RemoteException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream $in = null;

                try {
                    OutputStream $out = (OutputStream)this._request("savePBARestrictions", true);
                    $out.write_value(contractNumber, class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer")));
                    $out.write_value((Serializable)pbaListForRestrictions, class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    this._invoke($out);
                } catch (ApplicationException ex) {
                    $in = (InputStream)ex.getInputStream();
                    String $_id = $in.read_string();
                    if(!$_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }

                    throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                } catch (RemarshalException ex) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply($in);
                }

                return;
            }

            ServantObject $so = this._servant_preinvoke("savePBARestrictions", class$com$teldelor$pension$service$fee$FeeServiceRemote != null?class$com$teldelor$pension$service$fee$FeeServiceRemote:(class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if($so == null) {
                continue;
            }

            try {
                Object[] $args = Util.copyObjects(new Object[]{contractNumber, pbaListForRestrictions}, this._orb());
                Integer $result = (Integer)$args[0];
                List $result1 = (List)$args[1];
                ((FeeServiceRemote)$so.servant).savePBARestrictions($result, $result1);
            } catch (Throwable ex) {
                Throwable $ex3 = (Throwable)Util.copyObject(ex, this._orb());
                if($ex3 instanceof SystemException) {
                    throw (SystemException)$ex3;
                }

                throw Util.wrapException($ex3);
            } finally {
                this._servant_postinvoke($so);
            }

            return;
        }
    }

    /**
     * This method takes the list first and the contract number second, unlike the other methods.
     * The write order below follows that.
     */
    public void saveStandardFeeScheduleData(List lastSavedFeeScheduleDataList, Integer contractNumber) throws SystemException, RemoteException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream $in = null;

                try {
                    OutputStream $out = (OutputStream)this._request("saveStandardFeeScheduleData", true);
                    $out.write_value((Serializable)lastSavedFeeScheduleDataList, class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    $out.write_value(contractNumber, class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer")));
                    this._invoke($out);
                } catch (ApplicationException ex) {
                    $in = (InputStream)ex.getInputStream();
                    String $_id = $in.read_string();
                    if(!$_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw new UnexpectedException($_id);
                    }

                    throw (SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException != null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                } catch (RemarshalException ex) {
                    // the ORB asks for the request to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    this._releaseReply($in);
                }

                return;
            }

            ServantObject $so = this._servant_preinvoke("saveStandardFeeScheduleData", class$com$teldelor$pension$service$fee$FeeServiceRemote != null?class$com$teldelor$pension$service$fee$FeeServiceRemote:(class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
            if($so == null) {
                continue;
            }

            try {
                Object[] $args = Util.copyObjects(new Object[]{lastSavedFeeScheduleDataList, contractNumber}, this._orb());
                List $result = (List)$args[0];
                Integer $result1 = (Integer)$args[1];
                ((FeeServiceRemote)$so.servant).saveStandardFeeScheduleData($result, $result1);
            } catch (Throwable ex) {
                Throwable $ex3 = (Throwable)Util.copyObject(ex, this._orb());
                if($ex3 instanceof SystemException) {
                    throw (SystemException)$ex3;
                }

                throw Util.wrapException($ex3);
            } finally {
                this._servant_postinvoke($so);
            }

            return;
        }
    }

}
