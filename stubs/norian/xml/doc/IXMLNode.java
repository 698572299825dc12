// Stand-in for the host ERP: an XML element as the host's XML library hands it out.
package norian.xml.doc;

public interface IXMLNode
{   public String getAttributeValue(String strName);
}
