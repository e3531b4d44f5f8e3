/*
 * Shared engine constants: decimal zero and hundred values, rank sentinels, and short codes for
 * fund classes, asset classes and fund categories.
 */
package com.teldelor.pension.fundevaluation.engine.utils;

import java.math.BigDecimal;

public interface EngineConstants {

    BigDecimal Zero = new BigDecimal(0.0);
    /**
     * Scale 6 means equals fails against Zero, though compareTo finds them equal.
     */
    BigDecimal PercentilZero = new BigDecimal(0).setScale(6);
    BigDecimal Hundred = new BigDecimal(100.0);
    /**
     * RankCalculator.getRank returns this when the percentile is zero or negative.
     */
    int NoRank = -1;
    int LowestRank = 100;

    String LifeStyleClassId = "LSF";
    String LifeCycleClassId = "LCF";
    String RetirementLiving = "RL";
    String RetirementChoice = "RC";

    String RussellFund = "RS";

    String GIFLAssetClass = "LSG";
    String IndexAssetClass = "IDX";
    String HighQualityShortTerm = "HQS";
    String Sector = "SEC";

    String FUNDCATEGORY_RETAIL="R";
    String FUNDCATEGORY_SOURCELESS_GIFL="S";
    String FUNDCATEGORY_VENTURE="I";
    String FUNDCATEGORY_BOTH="B";
}
