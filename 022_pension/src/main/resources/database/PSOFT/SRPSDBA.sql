-- The PeopleSoft system's schema SRPSDBA (data source jdbc/peoplesoft) as the program reads it.
-- 001_com BDPeopleSoftDAO.findBasicBroker: the brokers a basic broker registers as, by upper-case last name, state
-- and upper-case e-mail address (BDPublicSecurityServiceBean.validateBasicBrokerInfo)
CREATE TABLE SRPSDBA.PS_UG_BDW_PSRCH_VW (
  LAST_NAME_SRCH VARCHAR(30),
  STATE VARCHAR(6),
  CM_CONCAT_UPPER VARCHAR(100)
);
