// Stand-in for the host ERP: dialog helpers.
package norian.swing;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

public class Dialog
{   // Enter presses Ok and Escape presses Cancel.
    public static void setDefaultAndESCButtons(JDialog dlg,JButton cmdOk,JButton cmdCancel)
    {
        dlg.getRootPane().setDefaultButton(cmdOk);
        dlg.getRootPane().registerKeyboardAction(evt -> cmdCancel.doClick(),KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),JComponent.WHEN_IN_FOCUSED_WINDOW);
    }
}
