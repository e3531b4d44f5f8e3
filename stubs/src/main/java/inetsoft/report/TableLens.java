package inetsoft.report; public interface TableLens {}
