// Stand-in for the host ERP: window placement.
package norian.swing;

import java.awt.Component;
import java.awt.Window;

public class Position
{   public static void centerWindowOnWindow(Window wnd,Component cmp)
    {
        wnd.setLocationRelativeTo(cmp);
    }
}
