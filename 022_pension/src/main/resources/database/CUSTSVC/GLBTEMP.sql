-- Schema GLBTEMP of the customerService database (CUSTSVC): the tables the code reads, in name order.
CREATE TABLE GLBTEMP.CONTRACT_BOB_INFO (
  CONTRACT_ID INTEGER NOT NULL,
  CONTRACT_STATUS_CODE VARCHAR(2),
  CONTRACT_NAME VARCHAR(100)
);
