// Stand-in for the host ERP: a manufacturer's server configuration document.
package ingen.oasis.sd3;

import norian.xml.doc.IXMLNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ServerConfiguration
{   private final Document doc;

    public ServerConfiguration(Document doc)
    {
        this.doc=doc;
    }

    // The <configurator> element, or null when there is none; a missing attribute reads as null.
    public IXMLNode getConfigurator()
    {
        NodeList nl=doc.getElementsByTagName("configurator");
        if (nl.getLength()==0) return(null);
        Element el=(Element)nl.item(0);
        return(strName -> el.hasAttribute(strName) ? el.getAttribute(strName) : null);
    }
}
