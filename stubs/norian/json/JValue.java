// Stand-in for the host ERP: the common type of the host's JSON values.
package norian.json;

public interface JValue
{
}
