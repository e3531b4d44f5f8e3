package com.teldelor.pension.service.account.entity;

/**
 * Remote interface for Enterprise Bean: PortfolioWithLoansEntity
 * 
 * @see PortfolioWithLoansEntityHome
 * @see PortfolioWithLoansEntityBean
 */
public interface PortfolioWithLoansEntity extends PortfolioEntity {

}
