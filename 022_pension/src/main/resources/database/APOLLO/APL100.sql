-- Schema APL100 of the APOLLO database (jdbc/apollo, jdbc/apolloReplication): the tables and stored procedures
-- that the code names by the Apollo schema less its last letter (setting apollo.schema.name=APL100V), in name order.
-- the replication events that Apollo records for the changes to its tables (032_pension ApolloReplicationDAO)
CREATE TABLE APL100.TLP1410 (
  EVENTID DECIMAL(15,0) NOT NULL PRIMARY KEY,
  CREATETS TIMESTAMP,
  SCHNAME VARCHAR(128),
  TABNAME VARCHAR(128),
  ACTIONCD VARCHAR(2),
  PKEYVAL VARCHAR(254),
  PKEYVALO VARCHAR(254),
  STATCD VARCHAR(2),
  LSTUPDTS TIMESTAMP,
  RETRYCT INTEGER,
  EXCPTXT VARCHAR(200)
);
