/*
 * Describes one row of a participant counts table: a period label, a breakdown of active
 * participants, a breakdown of inactive participants and an overall total, bound to XML by JAXB.
 * The two breakdowns are nested static classes whose XmlType has an empty name, so in a generated
 * schema they are anonymous types local to this record rather than shared global types. Every
 * count is a BigInteger and every total is stored as its own field. Nothing in these classes adds
 * up the parts, so whoever builds a record must set each total to match.
 */
package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParticipantPropertiesTableRecord", propOrder = {
    "participationPeriod",
    "activeParticipants",
    "inactiveParticipants",
    "grandTotal"
})
public class ParticipantPropertiesTableRecord {

    // The period is kept as free text; no format is parsed or checked here.
    @XmlElement(name = "ParticipationPeriod", required = true)
    protected String participationPeriod;
    @XmlElement(name = "ActiveParticipants", required = true)
    protected ActiveParticipants activeParticipants;
    @XmlElement(name = "InactiveParticipants", required = true)
    protected InactiveParticipants inactiveParticipants;
    // Stored independently of the two nested totals, and setGrandTotal neither recomputes nor
    // compares it. For example, an active total of 40 and an inactive total of 10 only yield 50
    // here if the caller sets 50.
    @XmlElement(name = "GrandTotal", required = true)
    protected BigInteger grandTotal;

    public String getParticipationPeriod() {
        return participationPeriod;
    }

    public void setParticipationPeriod(String value) {
        this.participationPeriod = value;
    }

    public ActiveParticipants getActiveParticipants() {
        return activeParticipants;
    }

    public void setActiveParticipants(ActiveParticipants value) {
        this.activeParticipants = value;
    }

    public InactiveParticipants getInactiveParticipants() {
        return inactiveParticipants;
    }

    public void setInactiveParticipants(InactiveParticipants value) {
        this.inactiveParticipants = value;
    }

    public BigInteger getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(BigInteger value) {
        this.grandTotal = value;
    }

    // Because the class is static, it can be created and unmarshalled without an enclosing record
    // instance. JAXB builds it from the ActiveParticipants element by field access.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "withBalanceAndContributing",
        "withBalanceAndNotContributing",
        "withNoBalance",
        "total"
    })
    public static class ActiveParticipants {

        @XmlElement(name = "WithBalanceAndContributing", required = true)
        protected BigInteger withBalanceAndContributing;
        @XmlElement(name = "WithBalanceAndNotContributing", required = true)
        protected BigInteger withBalanceAndNotContributing;
        @XmlElement(name = "WithNoBalance", required = true)
        protected BigInteger withNoBalance;
        // Total is bound from its own element, not summed from the three counts above, so a
        // document whose parts add to 40 can still carry a different total.
        @XmlElement(name = "Total", required = true)
        protected BigInteger total;

        public BigInteger getWithBalanceAndContributing() {
            return withBalanceAndContributing;
        }

        public void setWithBalanceAndContributing(BigInteger value) {
            this.withBalanceAndContributing = value;
        }

        public BigInteger getWithBalanceAndNotContributing() {
            return withBalanceAndNotContributing;
        }

        public void setWithBalanceAndNotContributing(BigInteger value) {
            this.withBalanceAndNotContributing = value;
        }

        public BigInteger getWithNoBalance() {
            return withNoBalance;
        }

        public void setWithNoBalance(BigInteger value) {
            this.withNoBalance = value;
        }

        public BigInteger getTotal() {
            return total;
        }

        public void setTotal(BigInteger value) {
            this.total = value;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "withBalance",
        "withNonVestedBalance",
        "total"
    })
    public static class InactiveParticipants {

        @XmlElement(name = "WithBalance", required = true)
        protected BigInteger withBalance;
        @XmlElement(name = "WithNonVestedBalance", required = true)
        protected BigInteger withNonVestedBalance;
        @XmlElement(name = "Total", required = true)
        protected BigInteger total;

        public BigInteger getWithBalance() {
            return withBalance;
        }

        public void setWithBalance(BigInteger value) {
            this.withBalance = value;
        }

        public BigInteger getWithNonVestedBalance() {
            return withNonVestedBalance;
        }

        public void setWithNonVestedBalance(BigInteger value) {
            this.withNonVestedBalance = value;
        }

        public BigInteger getTotal() {
            return total;
        }

        public void setTotal(BigInteger value) {
            this.total = value;
        }

    }

}
