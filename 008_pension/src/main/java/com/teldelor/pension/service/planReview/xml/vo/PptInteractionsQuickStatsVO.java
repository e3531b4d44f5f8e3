/*
 * Carries three participant-interaction percentages: registered online, opting for e-statements
 * and opting for paper statements. Each is a BigDecimal that stays null until set. The setters
 * store values exactly as given, and nothing here checks their range or how the e-statement and
 * paper figures relate. toString delegates to StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class PptInteractionsQuickStatsVO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    /**
     * Nothing here fixes whether the value is a fraction or a whole-number percentage. Producers
     * and readers must agree on that scale themselves.
     */
    private BigDecimal percentageOfParticipantsRegisteredOnline;
    private BigDecimal percentageOfParticipantsOptingForEStatements;
    /**
     * Independent of the e-statement field. Setting one does not derive or adjust the other.
     */
    private BigDecimal percentageOfParticipantsOptingForPaperStatements;
    
    
    public BigDecimal getPercentageOfParticipantsRegisteredOnline() {
        return percentageOfParticipantsRegisteredOnline;
    }
    
    public void setPercentageOfParticipantsRegisteredOnline(
            BigDecimal percentageOfParticipantsRegisteredOnline) {
        this.percentageOfParticipantsRegisteredOnline = percentageOfParticipantsRegisteredOnline;
    }
    
    public BigDecimal getPercentageOfParticipantsOptingForEStatements() {
        return percentageOfParticipantsOptingForEStatements;
    }
    
    public void setPercentageOfParticipantsOptingForEStatements(
            BigDecimal percentageOfParticipantsOptingForEStatements) {
        this.percentageOfParticipantsOptingForEStatements = percentageOfParticipantsOptingForEStatements;
    }
    
    public BigDecimal getPercentageOfParticipantsOptingForPaperStatements() {
        return percentageOfParticipantsOptingForPaperStatements;
    }
    
    public void setPercentageOfParticipantsOptingForPaperStatements(
            BigDecimal percentageOfParticipantsOptingForPaperStatements) {
        this.percentageOfParticipantsOptingForPaperStatements = percentageOfParticipantsOptingForPaperStatements;
    }
    
    /**
     * Rendering, including how null percentages appear, is decided by StaticHelperClass.toString.
     */
    @Override
    public String toString() {
        return StaticHelperClass.toString(this);
    }
    


}
