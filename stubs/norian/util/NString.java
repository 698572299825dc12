// Stand-in for the host ERP: string helpers.
package norian.util;

public class NString
{   public static boolean equals(String str1,String str2)
    {
        return(str1==null ? str2==null : str1.equals(str2));
    }

    // True for null or only white space.
    public static boolean blank(String str)
    {
        return(str==null || str.isBlank());
    }
}
