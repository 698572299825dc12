// Stand-in for the host ERP: stands for the default browser, which it would open on the URL.
package istad.util;

public class Internet
{   public static void surfURL(String strURL)
    {
        System.out.println("Browser opens "+strURL);
    }
}
