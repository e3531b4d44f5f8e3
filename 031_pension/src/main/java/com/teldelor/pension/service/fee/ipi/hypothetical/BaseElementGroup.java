/*
 * Defines named groups of fee content, each with a test on a DataContextInterface that decides
 * whether the group is included. DEFAULT always passes, and every other constant delegates to one
 * boolean query of the data context. anyOf combines two or more groups into one group that passes
 * when any of them does.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;

enum BaseElementGroup implements ElementGroup {
    DEFAULT,
    /**
     * Each condition queries the data context on every doInclude call, and no result is stored in
     * the enum.
     */
    ASSET_BASED_RECORDKEEPING_FEE(new ConditionalInclude() {
        public boolean doInclude(DataContextInterface dao) throws SystemException {
            return dao.isJhAssetBasedChargeApplicable();
        }
    }),
    PARTICIPANT_BASED_RECORDKEEPING_FEE(new ConditionalInclude() {
        public boolean doInclude(DataContextInterface dao) throws SystemException {
            return dao.isJhParticipantBasedChargeApplicable();
        }
    }),
    PARTICIPANT_STATEMENT_FEE(new ConditionalInclude() {
        public boolean doInclude(DataContextInterface dao) throws SystemException {
            return dao.isDetailedStatementsSelected();
        }
    }),
    DISCONTINUANCE_CHARGE(new ConditionalInclude() {
        @Override
        public boolean doInclude(DataContextInterface dao) throws SystemException {
            return dao.isDiscontinuanceChargeApplicable();
        }
    }),
    /**
     * Uses a separate query from DISCONTINUANCE_CHARGE, so which of the two passes depends only on
     * the data context.
     */
    DISCONTINUANCE_CHARGE_ZERO(new ConditionalInclude() {
        @Override
        public boolean doInclude(DataContextInterface dao) throws SystemException {
            return dao.isCurrentYearDiscontinuanceChargeZero();
        }
    }),
    
    ASSET_BASED_SALES_AND_SERVICE_CHARGE(new ConditionalInclude() {
        
        @Override
        public boolean doInclude(DataContextInterface dao) throws SystemException {
            return dao.isSalesAndServicePercentageBasedChargeApplicable();
        }
    }),
    PARTICIPANT_BASED_SALES_AND_SERVICE_CHARGE(new ConditionalInclude() {
        
        @Override
        public boolean doInclude(DataContextInterface dao) throws SystemException {
            return dao.isSalesAndServiceDollarBasedChargeApplicable();
        }
    }),
    ASSET_BASED_TRUSTEE_CHARGE(new ConditionalInclude() {
        
        @Override
        public boolean doInclude(DataContextInterface dao) throws SystemException {
            return dao.isTrusteeChargeApplicable();
        }
    }),
    JH_OTHER_CHARGE(new ConditionalInclude() {
        
        @Override
        public boolean doInclude(DataContextInterface dao) throws SystemException {
            return dao.isJhOtherChargeApplicable();
        }
    });

    
    /**
     * Lets each enum value carry its own inclusion test.
     */
    private static interface ConditionalInclude {
        boolean doInclude(DataContextInterface dao) throws SystemException;
    }
    
    private final ConditionalInclude condition;
    
    /**
     * Used by DEFAULT, whose test ignores the data context and returns true.
     */
    private BaseElementGroup() {
        condition = new ConditionalInclude() {
            public boolean doInclude(DataContextInterface dao) {
                return true;
            }
        };
    }
    
    private BaseElementGroup(ConditionalInclude condition) {
        this.condition = condition;
    }
    
    /**
     * A SystemException from the data context query propagates unchanged.
     */
    public boolean doInclude(DataContextInterface dao) throws SystemException {
        return condition.doInclude(dao);
    }
    
    /**
     * Fewer than two groups throws IllegalArgumentException. The returned group checks groups in
     * the given order and stops at the first that passes. For example, anyOf(DEFAULT,
     * ASSET_BASED_TRUSTEE_CHARGE) never queries the trustee charge.
     */
    static ElementGroup anyOf(final ElementGroup ... groups) {
        if (groups.length < 2) {
            throw new IllegalArgumentException("Disjunction contains less than two components");
        }
        
        return new ElementGroup() {
            
            @Override
            public boolean doInclude(DataContextInterface dao) throws SystemException {
                boolean disjunction = false;
                for (ElementGroup group : groups) {
                    if (group.doInclude(dao)) {
                        disjunction = true;
                        break;
                    }
                }
                
                return disjunction;
            }
        };
    }
 }
