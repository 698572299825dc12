/*
 * Shows a modal dialog for editing three stored preferences: the service location, the user and
 * the password. When Ok is pressed, it writes them back and copies them into the manufacturer's
 * workgroup setup in every territory, then commits. activate gets a user context and builds the
 * dialog, and it must call setValues before showing it, because save later reads the context and
 * manufacturer that setValues stores. save reads the values back from the preferences it has just
 * written and hands them to setWorkGroups. Static helpers build service URLs from preferences,
 * using conditionURL to trim trailing slashes so that joining parts with "/" never doubles them.
 */
package ingen.oasis.specialization.mfgspec.lumenpulse.supervisor;

import ingen.oasis.sd3.configuration.WorkgroupSetup;

import istad.chs.CHSC_PREFERENCES;
import istad.chs.UserContext;
import istad.chs.UserLogin;
import istad.chs.supervisor.CHSC_MANUFACTURERS;
import istad.chs.supervisor.CHSC_MANUFACTURERS_Factory;
import istad.chs.supervisor.CHSC_TERRITORY;
import istad.swing.LabeledField;
import istad.swing.Message;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import norian.swing.Dialog;
import norian.swing.Locate;
import norian.swing.Position;
import norian.util.NString;

public class Configuration extends JDialog
  {
  /**
   * Both fields are null until setValues runs, and save reads them, so calling save first would
   * fail at mfg.getManufacturerID().
   */
  UserContext     context;
  CHSC_MANUFACTURERS  mfg;

  //------------------------------------------------------------------------------------
  public static void activate(Component cmp, CHSC_MANUFACTURERS mfg)
    {
    try
      {
      // If no context can be obtained, the catch below shows the error and no dialog opens.
      UserContext context = UserLogin.getContext(cmp, 8, 32);
      
      // Without an enclosing window, nothing is shown and no message is given.
      if (Locate.locateWindow(cmp) != null)
        {
        Configuration cfg = new Configuration(Locate.locateWindow(cmp));
        // Loads the fields and stores the context and manufacturer before the dialog becomes
        // visible.
        cfg.setValues(context, mfg);
        cfg.pack();
      
        Position.centerWindowOnWindow(cfg, cmp);
        Dialog.setDefaultAndESCButtons(cfg, cfg.cmdOk, cfg.cmdCancel);
        // The dialog is modal, so this call blocks until Ok or Cancel disposes it.
        cfg.setVisible(true);
        }
      }
    catch (Exception ex)
      {
      Message.msg(cmp, "Error configuring Lumenpulse", ex);
      }
    }
  
  //-------------------------------------------------------------------------
  void setValues(UserContext context, CHSC_MANUFACTURERS mfg)
    {
    this.context  = context;
    this.mfg      = mfg;

    // Trailing slashes are trimmed for display, so a stored "x//" shows as "x".
    tfConfiguratorOasisXMLLocation.setValue(conditionURL(CHSC_PREFERENCES.getPreference("LUMENPULSE_OASIS_XML", "")));
    tfConfiguratorUser.setValue(CHSC_PREFERENCES.getPreference("LUMENPULSE_CONFIGURATOR_USER", ""));
    tfConfiguratorPassword.setValue(CHSC_PREFERENCES.getPreference("LUMENPULSE_CONFIGURATOR_PWD", ""));
    }

  //-------------------------------------------------------------------------
  void save()
    {
    // Only the service location is conditioned; the user and password are stored exactly as typed.
    CHSC_PREFERENCES.setPreference("LUMENPULSE_OASIS_XML", conditionURL(tfConfiguratorOasisXMLLocation.getValue()));
    CHSC_PREFERENCES.setPreference("LUMENPULSE_CONFIGURATOR_USER", tfConfiguratorUser.getValue());
    CHSC_PREFERENCES.setPreference("LUMENPULSE_CONFIGURATOR_PWD", tfConfiguratorPassword.getValue());
    
    // Reads the values back from the preferences rather than from the fields, so setWorkGroups
    // receives the conditioned URL.
    String strURL       = CHSC_PREFERENCES.getPreference("LUMENPULSE_OASIS_XML", "");
    String strUser      = CHSC_PREFERENCES.getPreference("LUMENPULSE_CONFIGURATOR_USER", "");
    // The substitution applies only to the workgroup setup; a blank preference stays blank in
    // storage.
    if (NString.blank(strUser))
      strUser = "a";  // placeholder when no user is set
    
    String strPassword  = CHSC_PREFERENCES.getPreference("LUMENPULSE_CONFIGURATOR_PWD", "");
    if (NString.blank(strPassword))
      strPassword = "a";  // placeholder when no password is set

    // A failure here is shown and swallowed, and the preferences written above are kept; the Ok
    // handler still closes the dialog afterwards.
    try
      {
      setWorkGroups(context, mfg.getManufacturerID(), strURL, strUser, strPassword);
      }
    catch (Exception ex)
      {
      Message.msg(this, "Error configuring Lumenpulse", ex);
      }
    }
    
  /**
   * Adds connection information to the workgroup of this manufacturer in every territory.
   */
  public void setWorkGroups(UserContext context, String strManufacturerID, String strURL, String strUser, String strPassword)
    throws Exception
    {
    // The manufacturer is looked up again by ID through the factory instead of using the dialog's
    // object. If it is not found, no workgroup is written, but commit still runs.
    CHSC_TERRITORY[]                 trtys = CHSC_TERRITORY.getAllRows(context);
    CHSC_MANUFACTURERS          mfg   = CHSC_MANUFACTURERS_Factory.getInstance().getManufacturer(context, strManufacturerID);
    
    if (mfg != null)
      {
      for (int nIndex = 0; nIndex < trtys.length; nIndex++)
        {
        // Creates one setup per territory, each saved on a connection from the context. An
        // exception from any save stops the loop, skips the commit and propagates to the caller.
        // An empty territory list writes nothing.
        WorkgroupSetup ws = new WorkgroupSetup(context, mfg, trtys[nIndex]);
        ws.setURL(strURL);
        ws.setUser(strUser);
        ws.setPassword(strPassword);
        ws.save(context.getAnyConnection());
        }
      }
    
    // A single commit covers every territory's save.
    context.commit();
    }

  //-------------------------------------------------------------------------
  public static String conditionURL(String strURL)
    {
    // Strips all trailing slashes, so "a/b//" becomes "a/b" and "///" becomes "". A null argument
    // would throw at endsWith.
    String strRet = strURL;
    while (strRet.endsWith("/"))
      strRet = strRet.substring(0, strRet.length() - 1);
    return strRet;
    }

  //-------------------------------------------------------------------------
  public static String getLoginUser()
    {
    // These login credentials come from preferences separate from the configurator user and
    // password edited in this dialog, with built-in fallbacks when unset.
    return CHSC_PREFERENCES.getPreference("LUMENPULSE_USER", "Oasis");
    }

  //-------------------------------------------------------------------------
  public static String getLoginPassword()
    {
    return CHSC_PREFERENCES.getPreference("LUMENPULSE_PASSWORD", "changeme");
    }

  //-------------------------------------------------------------------------
  public static String getLoginURL()
    {
    // Both parts are conditioned before joining. A base of "h/api/" and a service of "LoginUser/"
    // give "h/api/LoginUser/", so the result always ends with one slash added here.
    String strBaseURL   = conditionURL(CHSC_PREFERENCES.getPreference("LUMENPULSE_URL", "http://api-dev.vendor.example/api/values"));
    String strLoginURL  = conditionURL(CHSC_PREFERENCES.getPreference("LUMENPULSE_LOGIN_SVC", "LoginUser"));
    return strBaseURL + "/" + strLoginURL + "/";
    }

  //-------------------------------------------------------------------------
  public static String getSalesOrderURL()
    {
    // Built the same way as getLoginURL; only the service preference and its fallback differ.
    String strBaseURL         = conditionURL(CHSC_PREFERENCES.getPreference("LUMENPULSE_URL", "http://api-dev.vendor.example/api/values"));
    String strSalesOrderURL   = conditionURL(CHSC_PREFERENCES.getPreference("LUMENPULSE_SALESORD_SVC", "UpsertSalesOrder"));
    return strBaseURL + "/" + strSalesOrderURL + "/";
    }

  //-------------------------------------------------------------------------
  public static String getSalesOrderTokenExpiration()
    {
    // Returns the text "not set" when no value has been stored, so callers see that marker rather
    // than an empty string.
    return CHSC_PREFERENCES.getPreference("LUMENPULSE_SO_EXPIRE", "not set");
    }

  //-------------------------------------------------------------------------
  public static void setSalesOrderTokenExpiration(String strValue)
    {
    // Stores the text as given with no format check; getSalesOrderTokenExpiration returns it
    // afterwards.
    CHSC_PREFERENCES.setPreference("LUMENPULSE_SO_EXPIRE", strValue);
    }

  //-------------------------------------------------------------------------
  /** Creates new form Configuration */
  public Configuration(Window parent)
    {
    super(parent);
    // Being modal is what makes setVisible in activate wait until the dialog closes.
    setModal(true);
    initComponents();
    }

  //-------------------------------------------------------------------------
  private void initComponents()
    {
    jTabbedPane1 = new JTabbedPane();
    tabPnlConfigurator = new JPanel();
    pnlConfigurator = new JPanel();
    tfConfiguratorOasisXMLLocation = new LabeledField();
    tfConfiguratorUser = new LabeledField();
    tfConfiguratorPassword = new LabeledField();
    pnlBottom = new JPanel();
    cmdOk = new JButton();
    cmdCancel = new JButton();

    // Closing the window disposes it without saving, the same as Cancel.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("Lumenpulse Configuration");
    tabPnlConfigurator.setLayout(new FlowLayout(FlowLayout.LEFT));

    pnlConfigurator.setLayout(new BoxLayout(pnlConfigurator, BoxLayout.Y_AXIS));

    tfConfiguratorOasisXMLLocation.setCaption("Service:  ");
    tfConfiguratorOasisXMLLocation.setColumns(30);
    tfConfiguratorOasisXMLLocation.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent evt)
        {
        tfConfiguratorOasisXMLLocationActionPerformed(evt);
        }
      });

    pnlConfigurator.add(tfConfiguratorOasisXMLLocation);

    tfConfiguratorUser.setCaption("User:  ");
    tfConfiguratorUser.setColumns(30);
    tfConfiguratorUser.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent evt)
        {
        tfConfiguratorUserActionPerformed(evt);
        }
      });

    pnlConfigurator.add(tfConfiguratorUser);

    tfConfiguratorPassword.setCaption("Password:  ");
    tfConfiguratorPassword.setColumns(30);
    tfConfiguratorPassword.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent evt)
        {
        tfConfiguratorPasswordActionPerformed(evt);
        }
      });

    pnlConfigurator.add(tfConfiguratorPassword);

    tabPnlConfigurator.add(pnlConfigurator);

    // The dialog has a single tab, holding the three fields stacked vertically.
    jTabbedPane1.addTab("Configurator", tabPnlConfigurator);

    getContentPane().add(jTabbedPane1, BorderLayout.CENTER);
    jTabbedPane1.getAccessibleContext().setAccessibleName("");
    jTabbedPane1.getAccessibleContext().setAccessibleDescription("");

    pnlBottom.setLayout(new FlowLayout(FlowLayout.LEFT));

    cmdOk.setText("Ok");
    cmdOk.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent evt)
        {
        cmdOkActionPerformed(evt);
        }
      });

    pnlBottom.add(cmdOk);

    cmdCancel.setText("Cancel");
    cmdCancel.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent evt)
        {
        cmdCancelActionPerformed(evt);
        }
      });

    pnlBottom.add(cmdCancel);

    getContentPane().add(pnlBottom, BorderLayout.SOUTH);

    // This packs the empty form; activate packs again after setValues has filled the fields.
    pack();
    }//GEN-END:initComponents

    private void cmdCancelActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_cmdCancelActionPerformed
    {//GEN-HEADEREND:event_cmdCancelActionPerformed
    // Discards all edits; nothing reaches the preferences until save runs.
    dispose();
    }//GEN-LAST:event_cmdCancelActionPerformed

    private void cmdOkActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_cmdOkActionPerformed
    {//GEN-HEADEREND:event_cmdOkActionPerformed
    // save reports its own errors, so the dialog closes even when the workgroup update fails.
    save();
    dispose();
    }//GEN-LAST:event_cmdOkActionPerformed

    private void tfConfiguratorOasisXMLLocationActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_tfConfiguratorOasisXMLLocationActionPerformed
    {//GEN-HEADEREND:event_tfConfiguratorOasisXMLLocationActionPerformed
    
    }//GEN-LAST:event_tfConfiguratorOasisXMLLocationActionPerformed

    private void tfConfiguratorUserActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_tfConfiguratorUserActionPerformed
    {//GEN-HEADEREND:event_tfConfiguratorUserActionPerformed
    
    }//GEN-LAST:event_tfConfiguratorUserActionPerformed

    private void tfConfiguratorPasswordActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_tfConfiguratorPasswordActionPerformed
    {//GEN-HEADEREND:event_tfConfiguratorPasswordActionPerformed
    
    }//GEN-LAST:event_tfConfiguratorPasswordActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton cmdCancel;
    private javax.swing.JButton cmdOk;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JPanel pnlBottom;
    private javax.swing.JPanel pnlConfigurator;
    private javax.swing.JPanel tabPnlConfigurator;
    private LabeledField tfConfiguratorOasisXMLLocation;
    private LabeledField tfConfiguratorPassword;
    private LabeledField tfConfiguratorUser;
    // End of variables declaration//GEN-END:variables
  }
