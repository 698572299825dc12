// Stand-in for the host ERP: finds a component's window.
package norian.swing;

import java.awt.Component;
import java.awt.Window;

public class Locate
{   // The component itself or its nearest enclosing window; null when there is none.
    public static Window locateWindow(Component cmp)
    {
        for (Component cmpAt=cmp;cmpAt!=null;cmpAt=cmpAt.getParent())
        {
            if (cmpAt instanceof Window) return((Window)cmpAt);
        }
        return(null);
    }
}
