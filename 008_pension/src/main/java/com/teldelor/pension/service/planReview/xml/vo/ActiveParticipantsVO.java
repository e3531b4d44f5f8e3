/*
 * Carries four participant counts as BigInteger values for plan review XML output: three counts
 * split by balance and contribution status, plus a total. Every count starts at zero. The setters
 * store whatever they are given, so the total is never computed from the other three, and keeping
 * them consistent is left to the caller.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigInteger;

/*
 * @fileName			: ActiveParticipantsVO.java
 * @description			: Holds Values for Active Participants
 */

public class ActiveParticipantsVO
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private BigInteger withBalanceAndContributing = BigInteger.ZERO;
    private BigInteger withBalanceAndNotContributing = BigInteger.ZERO;
    private BigInteger withNoBalance = BigInteger.ZERO;
    /**
     * Calling a setter with null replaces the zero default, and the matching getter then returns
     * null.
     */
    private BigInteger total = BigInteger.ZERO;

    public ActiveParticipantsVO()
    {
    }

    public BigInteger getWithBalanceAndContributing()
    {
        return withBalanceAndContributing;
    }

    public void setWithBalanceAndContributing(BigInteger withBalanceAndContributing)
    {
        this.withBalanceAndContributing = withBalanceAndContributing;
    }

    public BigInteger getWithBalanceAndNotContributing()
    {
        return withBalanceAndNotContributing;
    }

    public void setWithBalanceAndNotContributing(BigInteger withBalanceAndNotContributing)
    {
        this.withBalanceAndNotContributing = withBalanceAndNotContributing;
    }

    public BigInteger getWithNoBalance()
    {
        return withNoBalance;
    }

    public void setWithNoBalance(BigInteger withNoBalance)
    {
        this.withNoBalance = withNoBalance;
    }

    public BigInteger getTotal()
    {
        return total;
    }

    public void setTotal(BigInteger total)
    {
        this.total = total;
    }

    /**
     * The text form comes from StaticHelperClass.toString, not from code in this class.
     */
    public String toString()
    {
        return StaticHelperClass.toString(this);
    }
}
