// Stand-in for the host ERP: a database record handed to a configurator (a type only).
package istad.sql;

public class DBObject
{
}
